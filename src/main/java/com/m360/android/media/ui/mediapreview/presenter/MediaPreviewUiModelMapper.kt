/*
 * Maps media load results to `MediaPreview` models and viewer start results to error text, reading
 * strings from the injected activity context. A successful load becomes a thumbnail from
 * `MediaThumbnailFactory` plus a title, while any failure becomes an error preview carrying only a
 * short message.
 */
package com.m360.android.media.ui.mediapreview.presenter

import android.content.Context
import com.m360.android.media.core.entity.Media
import com.m360.android.media.core.interactor.LoadMediaInteractor
import com.m360.android.media.ui.R
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.media.ui.navigator.MediaViewerStarter
import javax.inject.Inject
import javax.inject.Named

internal class MediaPreviewUiModelMapper @Inject constructor(
    private val thumbnailFactory: MediaThumbnailFactory,
    @Named("activity_context") private val context: Context
) {

    /**
     * The two overloads chain: a Success is handed to `map(media)`, so both paths build previews
     * the same way.
     */
    fun map(response: LoadMediaInteractor.Response): MediaPreview {
        return when (response) {
            is LoadMediaInteractor.Response.Success -> map(response.media)
            is LoadMediaInteractor.Response.Failure -> MediaPreview.error(
                context.getString(R.string.media_preview_error_short)
            )
        }
    }

    fun map(media: Media): MediaPreview {
        // A media without a name gets an empty title rather than null.
        val title = media.name ?: ""
        return MediaPreview(
            thumbnailFactory.getThumbnail(media),
            title
        )
    }

    /**
     * Null means there is no error to show. As a `when` expression over the enum it must cover
     * every constant, so adding a new `Response` value fails to compile until a message is chosen
     * here.
     */
    fun getMediaError(response: MediaViewerStarter.Response): String? {
        return when (response) {
            MediaViewerStarter.Response.SUCCESS -> null
            MediaViewerStarter.Response.ACTIVITY_NOT_FOUND -> context.getString(R.string.error_media_activity_not_found)
            MediaViewerStarter.Response.NOT_VIEWABLE_ON_MOBILE -> context.getString(R.string.error_media_not_viewable)
            MediaViewerStarter.Response.SHOULD_BE_PLAYED_IN_ATTEMPT -> context.getString(R.string.error_media_in_attempt)
            MediaViewerStarter.Response.DOWNLOAD_FAILED -> context.getString(R.string.error_download_file)
        }
    }
}
