/*
 * The media kinds the API sends in a media's type field. Moshi reads and writes the name given in
 * @Json, such as "googledoc", not the constant's own name.
 */
package com.m360.android.core.courseelement.core.entity

import com.squareup.moshi.Json

enum class ApiMedia360Type {
    @Json(name = "image") IMAGE,
    @Json(name = "video") VIDEO,
    @Json(name = "pdf") PDF,
    @Json(name = "scorm") SCORM,
    @Json(name = "dailymotion") DAILYMOTION,
    @Json(name = "youtube") YOUTUBE,
    @Json(name = "vimeo") VIMEO,
    @Json(name = "excel") EXCEL,
    @Json(name = "word") WORD,
    @Json(name = "attachment") ATTACHMENT,
    @Json(name = "slideshow") SLIDESHOW,
    @Json(name = "slideshare") SLIDESHARE,
    @Json(name = "embed") EMBED,
    @Json(name = "flash") FLASH,
    @Json(name = "googledoc") GOOGLEDOC,
}
