package com.m360.android.richtext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.m360.android.design.NestedScrollWebView

/**
 * Subclass of WebView customized for rich text display. This class is used inside [RichTextView].
 *
 * It will trigger back [onMeasureListener] with the measured webView height.
 */
class RichTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollWebView(context, attrs, defStyleAttr) {

    /**
     * Callback listener returning webview height in pixels.
     */
    var onMeasureListener: ((Float) -> Unit)? = null

    /**
     * RichTextWebView click listener. It reacts to user interaction with embedded medias or links.
     */
    var onClickListener: RichTextView.OnClickListener? = null

    var loadingListener: ((Boolean) -> Unit)? = null

    /**
     * Rich text content that will be displayed in the webview. Setting it reloads the content.
     */
    var richText: RichText? = null
        set(value) {
            // Every assignment reloads the page, even with an unchanged value.
            field = value
            loadContent()
        }

    /**
     * @property isDarkMode Whether the content is displayed with the dark mode template.
     */
    var isDarkMode = false
        set(value) {
            field = value
            loadContent()
        }

    var isScrollable = false
        set(value) {
            field = value
            // When not scrollable, a listener consumes every ACTION_MOVE so the page cannot be
            // dragged while taps still go through; when scrollable, takeIf yields null and removes
            // the listener.
            setOnTouchListener(View.OnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }.takeIf { !value })
            isScrollContainer = value
            isNestedScrollingEnabled = value
        }

    /**
     * Whether the content is wider than the view plus the parent's right padding.
     */
    val isHorizontalScrollNeeded: Boolean
        get() = computeHorizontalScrollRange() > width + (parent as ViewGroup).paddingRight

    /**
     * Access to RichTextView parent.
     */
    private val richTextView: RichTextView get() = parent as RichTextView

    private val lightModeTemplate by lazy { lightModeTemplateFor(context) }
    /**
     * Built once from the light template and reused on every dark-mode load.
     */
    private val darkModeTemplate by lazy { DarkModeTransformer.transformTemplate(lightModeTemplate) }

    companion object {
        private const val DELAY_TO_FIX_VISIBILITY_BUG = 10L
    }

    init {
        setupWebView()
        setupWebViewClient()
        // The initializer does not run the setter, so this assignment is what installs the
        // move-blocking touch listener.
        isScrollable = false
    }

    /**
     * Initialisation of webView settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        setBackgroundColor(Color.TRANSPARENT)
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        // The same object is exposed under two names; the height callback in onPageFinished goes
        // through "AndroidWebView".
        addJavascriptInterface(this, "Android")
        addJavascriptInterface(this, "AndroidWebView")
    }

    /**
     * Initialisation of webView client.
     */
    private fun setupWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A null url counts as a script or blank load, so it never reports loading.
                val loadJs = url?.startsWith("javascript:") ?: true
                val isBlank = url?.startsWith("about:blank") ?: true

                if (!loadJs && !isBlank) {
                    loadingListener?.invoke(true)
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // This runs for every finished load, including ones onPageStarted did not report.
                loadingListener?.invoke(false)

                // offsetHeight is read in CSS pixels and treated as dp in onHeightMeasured.
                view.loadUrl("javascript:AndroidWebView.onHeightMeasured(document.body.offsetHeight)")

                /**
                 * Delayed work around a visibility bug once the page is loaded.
                 */
                postDelayed(
                    fixVisibilityRunnable(this@RichTextWebView),
                    DELAY_TO_FIX_VISIBILITY_BUG
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The base result is ignored: this returns true only when a listener exists and
                // handles the link; otherwise the WebView loads it itself.
                super.shouldOverrideUrlLoading(view, request)

                return onClickListener?.onLinkClick(richTextView, request.url.toString()) ?: false
            }
        }
    }

    /**
     * Loads the current [richText] html inside the light or dark mode template.
     */
    private fun loadContent() {
        (if (isDarkMode) {
            darkModeTemplate
        } else {
            lightModeTemplate
        }).replace("[rich_text]", richText?.html.orEmpty()
            .let { rawHtml ->
                if (isDarkMode) {
                    // In dark mode both the template and the content are transformed. A null
                    // richText leaves the placeholder empty.
                    DarkModeTransformer.transformContent(rawHtml)
                } else rawHtml
            })
            .let { html ->
                loadDataWithBaseURL(
                    richText?.baseUrl.orEmpty(), html, "text/html", "utf-8", ""
                )
            }
    }

    /**
     * Triggered by webView when the webView measured its size.
     * Gives back the webView height converted from dp to pixels.
     * It is called from javascript once the page has finished loading.
     */
    @JavascriptInterface
    fun onHeightMeasured(heightInDpString: String) {
        // JavascriptInterface methods run off the UI thread; post moves the conversion and
        // listener call onto it.
        post {
            // The string must parse as a float. For example, 100 dp at density 2.0 gives 200 px.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightInDpString.toFloat(),
                resources.displayMetrics
            )

            onMeasureListener?.invoke(height)
        }
    }

    /**
     * Triggered by webView when an embedded media is clicked.
     *
     * It is called from javascript.
     */
    @JavascriptInterface
    fun openMedia(id: String?, url: String?) {
        // An id wins over a url; when both are null, nothing happens.
        if (id != null) {
            onClickListener?.onMediaWithIdClick(richTextView, id)
        } else if (url != null) {
            onClickListener?.onMediaWithUrlClick(richTextView, url)
        }
    }
}
