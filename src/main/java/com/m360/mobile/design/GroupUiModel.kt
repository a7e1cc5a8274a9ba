package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/** A group as its row shows it. */
public data class GroupUiModel(
    val groupId: String,
    val name: String,
    val image: Image?,
)
