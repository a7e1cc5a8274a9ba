/*
 * Chooses the thumbnail Image for a media item based on its type. Images, PDFs, files and
 * server-hosted videos point to the media API with the company id and get a resized URL. YouTube
 * and DailyMotion use their public thumbnail hosts unresized. Types with no previewable content
 * get a fixed background color and icon. Video and file thumbnails also carry a placeholder and an
 * overlay icon, and every URL-based thumbnail carries the media's modifiedAt.
 */
package com.m360.android.media.ui.image

import androidx.annotation.DrawableRes
import com.m360.android.core.network.api.Api
import com.m360.android.media.core.entity.Media
import com.m360.android.media.core.entity.Media.Type.*
import com.m360.android.media.ui.R
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

class MediaThumbnailFactory @Inject constructor(api: Api) {

    private val mediaApiUrl = api.mediaApiUrl

    fun getThumbnail(media: Media): Image {
        return when (media.mediaType) {
            // The video's self value is appended to the host's thumbnail URL. These external URLs
            // skip withResizedUrl.
            DAILYMOTION -> getVideoThumbnailImage(media, "http://www.dailymotion.com/thumbnail/video/" + media.self)
            YOUTUBE -> getVideoThumbnailImage(media, "https://img.youtube.com/vi/" + media.self + "/0.jpg")
            VIDEO -> getVideoThumbnailImage(media)
            VIMEO -> getVideoThumbnailImage(media)
            EXCEL -> getFileThumbnailImage(media, R.drawable.ic_excel)
            WORD -> getFileThumbnailImage(media, R.drawable.ic_word)
            ATTACHMENT -> getFileThumbnailImage(media, R.drawable.ic_dots)
            SLIDESHOW -> getFileThumbnailImage(media, R.drawable.ic_dots)
            // Images and PDFs get no placeholder or overlay, only a resized server URL.
            IMAGE -> ThumbnailImage("$mediaApiUrl/medias/get/images/${media.id}?company=${media.companyId}", media.modifiedAt).withResizedUrl()
            PDF -> ThumbnailImage("$mediaApiUrl/medias/get/pdf/${media.id}?company=${media.companyId}&thumbnail=true", media.modifiedAt).withResizedUrl()
            // None of these types loads a remote image, so no URL or modifiedAt is involved.
            SCORM -> NoImageThumbnailImage(R.color.doc_background_sco, R.drawable.ic_scorm)
            SLIDESHARE -> NoImageThumbnailImage(R.color.doc_background_doc, R.drawable.ic_dots)
            EMBED -> NoImageThumbnailImage(R.color.doc_background_doc, R.drawable.ic_doc_embed)
            FLASH -> NoImageThumbnailImage(R.color.doc_background_swf, R.drawable.ic_flash)
            GOOGLEDOC -> NoImageThumbnailImage(R.color.doc_background_plus, R.drawable.ic_drive)
        }
    }

    /**
     * Vimeo and server videos share this server-hosted thumbnail, which is resized, unlike the
     * external video hosts.
     */
    private fun getVideoThumbnailImage(media: Media): ThumbnailImage {
        return getVideoThumbnailImage(media, "$mediaApiUrl/medias/get/videos/${media.id}?company=${media.companyId}&thumbnail=true").withResizedUrl()
    }

    private fun getVideoThumbnailImage(media: Media, thumbnailUrl: String): ThumbnailImage {
        return ThumbnailImage(thumbnailUrl, media.modifiedAt)
                .withPlaceholder(R.drawable.ic_play)
                .withOverlay(R.color.transparentBlack_33, R.drawable.ic_play)
    }

    /**
     * Every file type uses the slideshow thumbnail endpoint. The icon passed in serves both as the
     * placeholder and as the centered overlay.
     */
    private fun getFileThumbnailImage(media: Media, @DrawableRes iconResView: Int): ThumbnailImage {
        return ThumbnailImage(mediaApiUrl + "/medias/get/slideshow/" + media.id + "?company="
                + media.companyId + "&thumbnail=true", media.modifiedAt)
                .withPlaceholder(iconResView)
                .withOverlay(R.color.transparentBlack_33, iconResView)
                .withResizedUrl()
    }
}
