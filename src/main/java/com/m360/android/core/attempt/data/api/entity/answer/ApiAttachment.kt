/*
 * Pairs an attachment's media id with an optional local file path.
 */
package com.m360.android.core.attempt.data.api.entity.answer

data class ApiAttachment(
    var mediaId: String = "",
    var fileAbsolutePath: String? = null,
)
