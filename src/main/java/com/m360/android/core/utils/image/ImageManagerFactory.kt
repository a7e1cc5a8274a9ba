package com.m360.android.core.utils.image

import com.m360.android.core.courseelement.core.entity.Media

/** Where the pictures of the app's contents are downloaded from, by kind of content. */
interface ImageManagerFactory {

    /** The handler of [media]'s kind. */
    fun media(media: Media): MediaHandler

    fun program(): ImageManager

    fun course(): ImageManager

    /** The pictures of one kind of content. */
    interface ImageManager {
        /** The url the picture of content [id] is downloaded from. */
        fun getImageDownloadUrl(id: String): String
    }
}
