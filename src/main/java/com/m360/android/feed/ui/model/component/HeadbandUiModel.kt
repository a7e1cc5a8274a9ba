package com.m360.android.feed.ui.model.component

import androidx.annotation.DrawableRes

/**
 * The band above an entry that tells what happened.
 */
data class HeadbandUiModel(
    @DrawableRes val iconResId: Int,
    val text: String,
)
