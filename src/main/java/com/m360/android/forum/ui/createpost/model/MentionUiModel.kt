package com.m360.android.forum.ui.createpost.model

import com.m360.mobile.util.ui.Image

/** A suggested mention; a disabled one can't be reached from the group the post goes to. */
data class MentionUiModel(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    val isDisabled: Boolean,
    val isSelectable: Boolean,
    val avatar: Image,
)
