package com.m360.android.scorm.ui.player.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Message
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Handles the windows a package opens: a web page opens in the player, any other link goes to the
 * system, and a window that a script fills itself is shown over the player.
 */
class ScormWebChromeClient(
    private val callback: Callback,
    private val resources: Resources,
) : WebChromeClient() {

    interface Callback {
        fun onOpenTab(url: String)
        fun onOpenMalformedUrl(url: String)
        fun onOpenWindow(webView: WebView)
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val window = WebView(view.context)
        window.settings.javaScriptEnabled = true
        window.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (URLUtil.isNetworkUrl(url)) callback.onOpenTab(url) else callback.onOpenMalformedUrl(url)
                return true
            }

            override fun onPageFinished(webView: WebView, url: String?) {
                // A window with no address of its own is written by the package's script.
                if (url == null || url == BLANK) callback.onOpenWindow(webView)
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = window
        resultMsg.sendToTarget()
        return true
    }

    /** A blank poster, in place of the web view's grey play icon before a video starts. */
    override fun getDefaultVideoPoster(): Bitmap =
        Bitmap.createBitmap(resources.displayMetrics, 1, 1, Bitmap.Config.ARGB_8888)

    private companion object {
        const val BLANK = "about:blank"
    }
}
