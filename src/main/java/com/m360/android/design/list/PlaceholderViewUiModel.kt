package com.m360.android.design.list

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What a [PlaceholderView] shows: an image, a title, and optionally a description and an action. */
data class PlaceholderViewUiModel(
    @DrawableRes val drawableResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int? = null,
    @StringRes val actionTextResId: Int? = null,
    val actionListener: ((View) -> Unit)? = null,
)
