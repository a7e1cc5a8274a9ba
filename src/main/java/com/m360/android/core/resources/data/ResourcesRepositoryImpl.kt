/*
 * Answers ResourcesRepository from an injected Android Context: strings, plurals and integers come
 * from its Resources, and colours come through ContextCompat.
 */
package com.m360.android.core.resources.data

import android.content.Context
import androidx.core.content.ContextCompat
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import javax.inject.Inject

class ResourcesRepositoryImpl @Inject constructor(
    private val context: Context,
) : ResourcesRepository {

    /**
     * The vararg is re-spread with * so that each argument reaches the format string separately
     * rather than as one array.
     */
    override fun getString(id: Int, vararg formatArgs: Any): String =
        context.resources.getString(id, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}
