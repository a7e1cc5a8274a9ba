package com.m360.android.media.core.entity

import org.joda.time.DateTime

/**
 * A media as the viewers and previews see it. companyId is the company the media belongs to (demo
 * media belong to another company than the user's); self is the provider's own id for hosted videos;
 * videoStartTime and videoEndTime bound the played part, in seconds.
 */
data class Media(
    val id: String,
    val name: String?,
    val mediaType: Type,
    val modifiedAt: DateTime?,
    val syncedAt: DateTime,
    val companyId: String?,
    val extension: String?,
    val self: String?,
    val url: String?,
    val videoStartTime: Int?,
    val videoEndTime: Int?,
    val convertedToPdf: Boolean,
) {

    /** Where the media's own file is found under the media API. */
    val urlSuffix: String
        get() = when (mediaType) {
            Type.IMAGE -> "medias/get/images/$id?company=$companyId"
            else -> "medias/proxy/$companyId/$id"
        }

    enum class Type {
        IMAGE,
        VIDEO,
        PDF,
        SCORM,
        DAILYMOTION,
        YOUTUBE,
        VIMEO,
        EXCEL,
        WORD,
        ATTACHMENT,
        SLIDESHOW,
        SLIDESHARE,
        EMBED,
        FLASH,
        GOOGLEDOC,
    }
}
