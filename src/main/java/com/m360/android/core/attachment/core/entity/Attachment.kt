package com.m360.android.core.attachment.core.entity

import java.io.File

/**
 * A file attached to an answer: the media it is uploaded as, the name shown for it and its local
 * copy when there is one.
 */
data class Attachment(
    val mediaId: String,
    val displayName: String?,
    val file: File?,
)
