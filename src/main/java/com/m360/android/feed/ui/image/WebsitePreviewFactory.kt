/*
 * Turns a website address into an Image that loads the site's favicon with Glide. A built-in
 * website icon is shown while the favicon loads and also when loading fails.
 */
package com.m360.android.feed.ui.image

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.m360.android.feed.R
import com.m360.mobile.util.ui.Image

import javax.inject.Inject

/**
 * The picture of a web page linked in a post: its site's icon.
 */
class WebsitePreviewFactory @Inject constructor() {

    fun getImage(websiteUrl: String): Image = WebsiteImage(getIconUrl(websiteUrl))

    private fun getIconUrl(websiteUrl: String): String {
        val uri = Uri.parse(websiteUrl)
        // Any path, query or port is dropped and only the scheme and host are kept, so every page
        // of one site shares one icon. A url with no scheme gets https.
        return "${uri.scheme ?: "https"}://${uri.host}/favicon.ico"
    }

    private class WebsiteImage(private val url: String) : Image {
        override fun showInto(imageView: ImageView) {
            Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_feed_website)
                .error(R.drawable.ic_feed_website)
                .into(imageView)
        }
    }
}
