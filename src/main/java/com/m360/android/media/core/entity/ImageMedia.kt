package com.m360.android.media.core.entity

/** Where an image media is read from. */
object ImageMedia {

    fun getImageUrl(mediaApiUrl: String, id: String, companyId: String?): String =
        "$mediaApiUrl/medias/get/images/$id?company=$companyId"
}
