package com.m360.android.feed.ui.model.component

import com.m360.mobile.util.ui.Image

/**
 * Who wrote an entry, where (targetName, as html) and when.
 */
data class AuthorUiModel(
    val userId: String,
    val image: Image,
    val name: String,
    val description: String?,
    val date: String,
    val targetName: String?,
)
