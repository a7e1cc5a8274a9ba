package com.m360.android.media.ui.viewer.dailymotion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Plays a Dailymotion video in Dailymotion's embedded web player.
 */
@SuppressLint("SetJavaScriptEnabled")
class DailymotionVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private var autoPlaying = false

    init {
        settings.javaScriptEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        webChromeClient = WebChromeClient()
    }

    fun setAutoPlaying(autoPlaying: Boolean) {
        this.autoPlaying = autoPlaying
    }

    fun setVideoId(videoId: String) {
        loadUrl("https://www.dailymotion.com/embed/video/$videoId?autoplay=${if (autoPlaying) 1 else 0}")
    }

    /** Goes back in the player's own pages first; closes [activity] once there is none left. */
    fun handleBackPress(activity: Activity) {
        if (canGoBack()) goBack() else activity.finish()
    }
}
