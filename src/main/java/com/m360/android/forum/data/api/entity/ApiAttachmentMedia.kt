/*
 * Reads a forum attachment's media from JSON, where only the id and the type are required. toMedia
 * turns it into the app's Media model.
 */
package com.m360.android.forum.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.core.courseelement.core.entity.Media
import com.squareup.moshi.Json
import org.joda.time.DateTime

/** A media attached to a forum message. */
data class ApiAttachmentMedia(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "company") val company: String? = null,
    @Json(name = "type") val type: ApiMedia360Type,
    @Json(name = "modifiedAt") val modifiedAt: DateTime? = null,
    @Json(name = "extension") val extension: String? = null,
    @Json(name = "url") val url: String? = null,
) {
    /**
     * syncedAt is the time of conversion, so two calls on the same object give different values.
     * Every field the JSON doesn't carry is set to null, or to false for convertedToPdf.
     */
    fun toMedia() = Media(
        id = id,
        name = name,
        company = company,
        syncedAt = DateTime.now(),
        mediaType = type,
        translatedMediaId = null,
        modifiedAt = modifiedAt,
        extension = extension,
        self = null,
        url = url,
        videoStartTime = null,
        videoEndTime = null,
        convertedToPdf = false,
    )
}
