/*
 * Displays a RichText's HTML either as native styled text in a TextView or in a web view, and
 * picks between them on every content update. Setting richText or isDarkMode reruns updateContent.
 * It passes the HTML through DarkModeTransformer when dark mode is on, then tries RichTextParser.
 * A null parse result sends the content to the web view; otherwise the Spanned goes to the text
 * view and the web view is hidden. Height changes from whichever child is visible are reported
 * through onMeasureListener, and click callbacks are forwarded only to the web view.
 */
package com.m360.android.richtext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.m360.android.design.ImprovedBulletSpan
import com.m360.android.util.extensions.dpToPx
import com.m360.richtext.R
import com.m360.richtext.databinding.RichTextViewBinding
import org.xml.sax.XMLReader

class RichTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RichTextViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The progress indicator follows the web view's loading state; the text view path hides it
        // explicitly in showWithTextView.
        binding.webView.loadingListener = { isLoading ->
            binding.progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Only the visible child reports, so a hidden child cannot override the height of the one
        // actually shown.
        binding.webView.onMeasureListener = { measuredSize ->
            if (binding.webView.visibility == View.VISIBLE) {
                onMeasureListener?.invoke(measuredSize)
            }
        }
        // The text view reports its laid-out height in pixels as bottom minus top; for example,
        // top 0 and bottom 240 give 240f.
        binding.textView.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (binding.textView.visibility == View.VISIBLE) {
                onMeasureListener?.invoke((bottom - top).toFloat())
            }
        }
        // Without this, link spans in the native text would not respond to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()

        clipToPadding = false
    }

    var onMeasureListener: ((Float) -> Unit)? = null
    /**
     * Only the web view receives this listener; links in the text view path are handled by the
     * LinkMovementMethod instead.
     */
    var onClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.webView.onClickListener = value
        }

    /**
     * Every assignment re-parses and re-routes the content, even when the same value is set again.
     */
    var richText: RichText? = null
        set(value) {
            field = value
            updateContent()
        }

    var isScrollable = false
        set(value) {
            field = value
            binding.webView.isScrollable = value
        }

    /**
     * A mode change recolors the text view and also re-renders the content, because the dark
     * transformation is applied to the HTML before parsing.
     */
    var isDarkMode: Boolean = false
        set(value) {
            field = value
            binding.webView.isDarkMode = value
            val textColor = when (value) {
                true -> R.color.white
                else -> R.color.doveGray
            }.let { ContextCompat.getColor(context, it) }
            binding.textView.setTextColor(textColor)
            updateContent()
        }

    /**
     * This is false whenever the text view path is active, because the hidden web view's own value
     * is ignored.
     */
    val isHorizontalScrollNeeded: Boolean
        get() = binding.webView.visibility == View.VISIBLE && binding.webView.isHorizontalScrollNeeded

    private fun updateContent() {
        // A missing richText or html becomes an empty string, which the parser turns into empty
        // native text.
        val content = richText?.html.orEmpty().let { text ->
            if (isDarkMode) {
                DarkModeTransformer.transformContent(text)
            } else {
                text
            }
        }

        // A fresh parser is created for each update because isText is the state of a single parse.
        val parsedText = RichTextParser(context).parseAsText(content)
        if (parsedText == null) {
            showWithWebView()
        } else {
            showWithTextView(parsedText)
        }
    }

    private fun showWithWebView() {
        binding.textView.visibility = View.GONE
        binding.webView.apply {
            visibility = View.VISIBLE
            // The web view gets the untransformed richText; dark mode reaches it through its own
            // isDarkMode flag.
            richText = this@RichTextView.richText
        }
    }

    private fun showWithTextView(parsedText: Spanned) {
        // The web view may still be reporting a load, so the progress indicator is hidden here
        // explicitly.
        binding.progressView.visibility = View.GONE
        binding.textView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE

        binding.textView.text = parsedText
    }

    /**
     * Produces a Spanned only when the HTML uses nothing beyond what the framework parser handles
     * natively. Its ImageGetter and TagHandler callbacks run during fromHtml and clear isText on
     * any image or on any tag passed to the handler.
     */
    private class RichTextParser(private val context: Context) : Html.ImageGetter, Html.TagHandler {

        companion object {
            private const val BULLET_RADIUS_DP = 3
            private const val BULLET_GAP_WIDTH_DP = 8
        }

        private val bulletRadius: Int by lazy { context.dpToPx(BULLET_RADIUS_DP).toInt() }
        private val bulletGapWidth: Int by lazy { context.dpToPx(BULLET_GAP_WIDTH_DP).toInt() }

        /**
         * Reset at the start of each parseAsText, possibly cleared by callbacks during fromHtml,
         * and read once fromHtml returns.
         */
        private var isText = true

        fun parseAsText(html: String): Spanned? {
            isText = true
            val parsed = parseHtml(html)
            return parsed?.withBulletPointsFixed()
        }

        private fun parseHtml(html: String): Spanned? {
            // Any occurrence of "text-decoration", even in plain text, forces the web view path
            // without parsing.
            return if ("text-decoration" in html) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // takeIf discards the result when a callback cleared isText during this call; for
                // example, an img tag triggers getDrawable.
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this, this).takeIf { isText }
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html, this, this).takeIf { isText }
            }
        }

        /**
         * Copies the text and replaces each BulletSpan over the same range with an
         * ImprovedBulletSpan, using a 3 dp radius and an 8 dp gap converted to pixels.
         */
        private fun Spanned.withBulletPointsFixed(): Spanned {
            return SpannableStringBuilder(this).also { spanned ->
                spanned.getSpans(0, spanned.length, BulletSpan::class.java).forEach { span ->
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    spanned.removeSpan(span)
                    spanned.setSpan(
                            ImprovedBulletSpan(bulletRadius, bulletGapWidth),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        /**
         * Returning null draws no image, but clearing isText routes the whole content to the web
         * view anyway.
         */
        override fun getDrawable(source: String): Drawable? {
            isText = false
            return null
        }

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            // The html and body tags pass through; any other tag reaching the handler, whether
            // opening or closing, marks the content as not plain text.
            if (tag !in listOf("html", "body")) {
                isText = false
            }
        }
    }

    interface OnClickListener {
        /**
         * The return value tells the caller whether the link was handled.
         */
        fun onLinkClick(richTextView: RichTextView, url: String): Boolean
        fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String)
        fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String)
    }

}
