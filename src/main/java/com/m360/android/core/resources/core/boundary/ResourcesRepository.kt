package com.m360.android.core.resources.core.boundary

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Reads the app's resources, so that mappers can be tested without a Context.
 */
interface ResourcesRepository {
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String

    fun getInteger(@IntegerRes id: Int): Int

    @ColorInt
    fun getColor(@ColorRes id: Int): Int
}
