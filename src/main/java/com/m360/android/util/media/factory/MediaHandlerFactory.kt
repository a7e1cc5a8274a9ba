/*
 * Maps each media type to the URLs, thumbnail decoration and viewer used for it. create() returns
 * an inner Handler fixed to one type. Each of the handler's URL methods reads the media API base
 * from Api at call time and branches on that type. getFullMediaUrl and startPreview also check
 * whether the media was converted to PDF.
 */
package com.m360.android.util.media.factory

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.core.courseelement.core.entity.ApiMedia360Type.*
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.image.ElementThumbnailView
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.image.SimpleMedia
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.android.offline.download.FileManager
import javax.inject.Inject

/**
 * Gives the handler of each kind of media: where its file and thumbnail are read under the media
 * API, the logo drawn over its thumbnail, and the viewer it opens in.
 */
class MediaHandlerFactory @Inject constructor(
    fileManager: FileManager,
    private val api: Api,
) : MediaHandler.Factory {

    /**
     * Each call makes a new handler, which holds only the type and reaches Api through the outer
     * instance.
     */
    override fun create(mediaType: ApiMedia360Type): MediaHandler = Handler(mediaType)

    private inner class Handler(private val mediaType: ApiMedia360Type) : MediaHandler {

        // This is a getter rather than a stored value, so a change of the API base URL shows in
        // the next URL built.
        private val mediaApiUrl get() = api.mediaApiUrl

        // IMAGE uses the images route with the company as a query. PDF and converted media use the
        // proxy's pdf path, and everything else, VIDEO included, uses the plain proxy path. For
        // example, a WORD media with id "m1", company "c1" and convertedToPdf true gives
        // <mediaApiUrl>/medias/proxy/c1/m1/pdf.
        override fun getFullMediaUrl(media: Media): String = when (mediaType) {
            IMAGE -> "$mediaApiUrl/medias/get/images/${media.id}?company=${media.company}"
            PDF -> "$mediaApiUrl/medias/proxy/${media.company}/${media.id}/pdf"
            else -> if (media.convertedToPdf) "$mediaApiUrl/medias/proxy/${media.company}/${media.id}/pdf"
            else "$mediaApiUrl/medias/proxy/${media.company}/${media.id}"
        }

        override fun getThumbUrlString(media: Media): String = thumbnailUrl(media.id, media.company)

        // Loads the thumbnail center-cropped into the background. The darkener and the logo are
        // shown only when the type has a logo, so an IMAGE shows its picture with neither.
        override fun symbolOnThumbnail(media: SimpleMedia, view: ElementThumbnailView) {
            Glide.with(view.backgroundImageView).load(thumbnailUrl(media.id, media.company)).centerCrop().into(view.backgroundImageView)
            val logo = logo()
            view.backgroundDarkener.visibility = if (logo == null) View.GONE else View.VISIBLE
            view.logoImageView.visibility = if (logo == null) View.GONE else View.VISIBLE
            logo?.let(view.logoImageView::setImageResource)
        }

        // Only IMAGE, VIDEO and PDF, or other types converted to PDF, have a viewer. For the rest,
        // such as an unconverted VIMEO, intent stays null and nothing starts.
        override fun startPreview(context: Context, media: Media) {
            val company = media.company.orEmpty()
            val intent = when (mediaType) {
                IMAGE -> FullScreenImageViewerActivity.newMediaIntent(context, media.id, media.extension, company)
                VIDEO -> VideoPlayerActivity.createIntent(context, media.id, company, media.extension)
                PDF -> PdfViewerActivity.newIntent(context, media.id)
                else -> if (media.convertedToPdf) PdfViewerActivity.newIntent(context, media.id) else null
            }
            intent?.let(context::startActivity)
        }

        // Only IMAGE uses the full picture as its thumbnail. PDF, VIDEO and VIMEO call their own
        // routes with thumbnail=true, and every other type, YOUTUBE included, falls to the
        // slideshow route.
        private fun thumbnailUrl(id: String, company: String?): String = when (mediaType) {
            IMAGE -> "$mediaApiUrl/medias/get/images/$id?company=$company"
            PDF -> "$mediaApiUrl/medias/get/pdf/$id?company=$company&thumbnail=true"
            VIDEO, VIMEO -> "$mediaApiUrl/medias/get/videos/$id?company=$company&thumbnail=true"
            else -> "$mediaApiUrl/medias/get/slideshow/$id?company=$company&thumbnail=true"
        }

        // With no else branch, Kotlin requires this when to name every ApiMedia360Type value, so
        // adding a type means giving it a logo or null here.
        @DrawableRes
        private fun logo(): Int? = when (mediaType) {
            IMAGE -> null
            VIDEO, VIMEO, YOUTUBE, DAILYMOTION -> R.drawable.ic_play
            EXCEL -> R.drawable.ic_excel
            WORD -> R.drawable.ic_word
            SCORM -> R.drawable.ic_scorm
            EMBED -> R.drawable.ic_doc_embed
            FLASH -> R.drawable.ic_flash
            GOOGLEDOC -> R.drawable.ic_drive
            PDF, ATTACHMENT, SLIDESHOW, SLIDESHARE -> R.drawable.ic_dots
        }
    }
}
