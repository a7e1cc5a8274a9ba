package com.m360.android.core.upload.entity

import java.io.File

/** A file to send to the platform's media storage, and its MIME type. */
data class UploadTask(
    val file: File,
    val mimeType: String,
)
