/*
 * Maps a media's type to an intent, starts it from the activity context and reports the outcome as
 * a Response. Office files and attachments not yet converted to PDF are first fetched through
 * MediaContentRepository and handed to another app as a FileProvider content URI, which is why
 * start suspends. Types with no intent end as NOT_VIEWABLE_ON_MOBILE, while SCORM media and failed
 * downloads return before any activity is started.
 */
package com.m360.android.media.ui.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.m360.android.core.utils.Freshness
import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.media.core.entity.Media.Type.*
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.dailymotion.DailymotionActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.mobile.util.Either
import javax.inject.Inject
import javax.inject.Named

/**
 * Opens the viewer that fits a media: the app's own viewers for images, videos, Dailymotion videos
 * and PDF files, another app for the hosted videos and office files (downloaded first).
 */
class MediaViewerStarter @Inject constructor(
    @Named("activity_context") private val context: Context,
    private val mediaContentRepository: MediaContentRepository,
) {

    /**
     * Returns SUCCESS only when startActivity did not throw; every other Response means that no
     * activity was started.
     */
    suspend fun start(media: Media): Response {
        val intent = when (media.mediaType) {
            IMAGE -> FullScreenImageViewerActivity.newMediaIntent(context, media.id, media.extension, media.companyId.orEmpty())
            VIDEO -> VideoPlayerActivity.createIntent(context, media.id, media.companyId.orEmpty(), media.extension)
            // A Dailymotion, YouTube or Vimeo media without a self id yields null, which the elvis
            // after the when turns into NOT_VIEWABLE_ON_MOBILE.
            DAILYMOTION -> media.self?.let { DailymotionActivity.newIntent(context, it) }
            YOUTUBE -> media.self?.let { viewIntent("https://www.youtube.com/watch?v=$it") }
            VIMEO -> media.self?.let { viewIntent("https://vimeo.com/$it") }
            PDF -> PdfViewerActivity.newIntent(context, media.id)
            // A converted file opens in the app's PDF viewer with no download; otherwise the file
            // is read with Freshness.DEFAULT and shared under the authority packageName +
            // FILE_PROVIDER_SUFFIX, with read permission granted so the receiving app can open the
            // content URI.
            EXCEL, WORD, SLIDESHOW, ATTACHMENT ->
                if (media.convertedToPdf) PdfViewerActivity.newIntent(context, media.id)
                else when (val file = mediaContentRepository.getMediaContent(media, Freshness.DEFAULT)) {
                    is Either.First -> Intent(Intent.ACTION_VIEW)
                        .setData(FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, file.value))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    is Either.Second -> return Response.DOWNLOAD_FAILED
                }
            EMBED, GOOGLEDOC -> media.url?.let(::viewIntent)
            SCORM -> return Response.SHOULD_BE_PLAYED_IN_ATTEMPT
            SLIDESHARE, FLASH -> null
        } ?: return Response.NOT_VIEWABLE_ON_MOBILE

        // An ActivityNotFoundException, for example when no installed app handles the ACTION_VIEW
        // data, becomes ACTIVITY_NOT_FOUND; any other exception propagates to the caller.
        return try {
            context.startActivity(intent)
            Response.SUCCESS
        } catch (e: ActivityNotFoundException) {
            Response.ACTIVITY_NOT_FOUND
        }
    }

    private fun viewIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    enum class Response {
        SUCCESS,
        ACTIVITY_NOT_FOUND,
        NOT_VIEWABLE_ON_MOBILE,
        SHOULD_BE_PLAYED_IN_ATTEMPT,
        DOWNLOAD_FAILED,
    }

    private companion object {
        const val FILE_PROVIDER_SUFFIX = ".media.files"
    }
}
