package com.m360.android.core.training.ui.image

import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.util.media.factory.MediaHandlerFactory
import javax.inject.Inject

/** The thumbnail of a training's main media, from the handler of the media's kind. */
class VideoImageFactory @Inject constructor(
    private val mediaHandlerFactory: MediaHandlerFactory,
) {
    fun getVideoThumbnail(media: Media): VideoThumbnail =
        VideoThumbnail(mediaHandlerFactory.create(media.mediaType).getThumbUrlString(media))
}
