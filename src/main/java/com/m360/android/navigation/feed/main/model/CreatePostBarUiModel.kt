package com.m360.android.navigation.feed.main.model

import com.m360.mobile.util.ui.Image

/**
 * The bar that opens the create-post screen: loading the user, showing the user's portrait, or
 * failed (with a reload button).
 */
sealed class CreatePostBarUiModel {
    object Loading : CreatePostBarUiModel()

    data class Content(val userImage: Image) : CreatePostBarUiModel()

    object Error : CreatePostBarUiModel()
}
