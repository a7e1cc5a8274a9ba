package com.m360.android.core.utils.image

import android.content.Context
import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.core.courseelement.core.entity.Media

/** What the app does with the medias of one kind: where they are, how they look, how they open. */
interface MediaHandler {

    /** The url of the whole media. */
    fun getFullMediaUrl(media: Media): String

    /** The url of the media's thumbnail picture. */
    fun getThumbUrlString(media: Media): String

    /** Draws [media] in [view]: its thumbnail, with the logo of its kind over it. */
    fun symbolOnThumbnail(media: SimpleMedia, view: ElementThumbnailView)

    /** Opens the viewer of [media]. */
    fun startPreview(context: Context, media: Media)

    /** Gives the handler of each kind of media. */
    interface Factory {
        fun create(mediaType: ApiMedia360Type): MediaHandler
    }
}
