package com.m360.android.design

import com.m360.mobile.util.ui.Image

/**
 * A file attached to a post or an answer: its media [id] once uploaded (null until then), a
 * preview, its name, the upload [progress] in percent when one is known, and whether the user may
 * remove it.
 */
data class AttachmentUiModel(
    val id: String?,
    val image: Image?,
    val name: String,
    val progress: Int?,
    val isRemovable: Boolean = true,
)
