package com.m360.android.player.courseelements.ui.media.presenter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.android.core.network.api.Api
import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.entity.ImageMedia
import com.m360.android.media.core.entity.Media
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

internal class MediaUiModelMapper @Inject constructor(
    context: Context,
    private val mediaPreviewUiModelMapper: MediaPreviewUiModelMapper,
    private val api: Api,
    private val mediaContentRepository: MediaContentRepository,
) {

    /**
     * An image is shown from its copy on the device when there is one. Embedded pages, Google
     * documents and SlideShare decks have no viewer of their own and play in place.
     */
    fun map(media: Media, isNextEnabled: Boolean): MediaContract.UiModel.Content = MediaContract.UiModel.Content(
        title = media.name.orEmpty(),
        image = if (media.mediaType == Media.Type.IMAGE) imageOf(media) else null,
        embedMediaUrl = media.url.takeIf {
            media.mediaType == Media.Type.EMBED || media.mediaType == Media.Type.GOOGLEDOC || media.mediaType == Media.Type.SLIDESHARE
        },
        mediaPreview = mediaPreviewUiModelMapper.map(media),
        isNextEnabled = isNextEnabled,
    )

    /** Why [response] opened no viewer, shown in place of the media's preview; null when it opened. */
    fun mapOpenError(response: MediaViewerStarter.Response): MediaPreview? =
        mediaPreviewUiModelMapper.getMediaError(response)?.let(MediaPreview::error)

    private fun imageOf(media: Media): Image =
        MediaImage(mediaContentRepository.getCachedMediaContent(media.id, media.extension).getOrNull()
            ?: ImageMedia.getImageUrl(api.mediaApiUrl, media.id, media.companyId))

    /** An image media, read from [source]: its file on the device or its url. */
    private data class MediaImage(val source: Any) : Image {
        override fun showInto(imageView: ImageView) {
            Glide.with(imageView).load(source).fitCenter().into(imageView)
        }
    }
}
