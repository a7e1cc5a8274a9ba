/*
 * Renders a post's HTML into a TextView with clickable mentions, images, lists and links. bind
 * formats the HTML and parses it into spans using an image getter and tag handlers. It then swaps
 * the bullet spans for sized ones and finally runs Linkify over the displayed text. On API 24 and
 * later only mentionHandler receives unknown tags. Older versions route the escaped list tags to
 * HtmlTagHandler and all other tags to mentionHandler.
 */
package com.m360.android.forum.ui.mentions

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.widget.TextView
import com.m360.android.design.ImprovedBulletSpan
import com.m360.android.forum.core.entity.PostContent
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTagHandler

class PostContentBinder {

    fun bind(
        textView: TextView,
        postContent: PostContent,
        onMentionClickListener: OnMentionClickListener?
    ) {
        // LinkMovementMethod is what makes clickable spans, such as mention and link spans,
        // respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val mentionHandler = MentionHandler(postContent.mentions, onMentionClickListener)
        val imageGetter = HtmlHttpImageGetter(textView)
        val listHandler = HtmlTagHandler()
        val htmlFormattedSpannable =
            makeSpannable(postContent.contentHtml,imageGetter, mentionHandler, listHandler)
        textView.text = fixBulletSpans(textView.context, htmlFormattedSpannable)
        // Runs last, on the text already set, so web and email addresses in plain text also become
        // links.
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }

    private fun makeSpannable(
        contentHtml: String,
        imageGetter: HtmlHttpImageGetter,
        mentionHandler: MentionHandler,
        listHandler: HtmlTagHandler,
    ) = contentHtml
        .let(PostContentHtmlFormatter()::format)
        .let {
            if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT,
                    imageGetter,
                    mentionHandler
                )
            } else {
                Html.fromHtml(it, imageGetter, Html.TagHandler { opening, tag, output, xmlReader ->
                    if (tag in listOf(
                            "HTML_TEXTVIEW_ESCAPED_UL_TAG",
                            "HTML_TEXTVIEW_ESCAPED_OL_TAG",
                            "HTML_TEXTVIEW_ESCAPED_LI_TAG"
                        )
                    ) {
                        // The list handler is given null in place of the reader. Only mention tags
                        // receive the real XMLReader.
                        listHandler.handleTag(opening, tag, output, null)
                    } else {
                        mentionHandler.handleTag(opening, tag, output, xmlReader)
                    }
                })
            }
        }

    private fun fixBulletSpans(
        context: Context,
        htmlSpannable: Spanned
    ): SpannableStringBuilder =
        SpannableStringBuilder(htmlSpannable).apply {
            // Each BulletSpan keeps its range: start and end are read before removal, then an
            // ImprovedBulletSpan with fixed radius and gap covers the same text.
            val bullets = getSpans(0, length, BulletSpan::class.java)
            // Converts dp to pixels for the screen. For example, at density 2.0 the 3 dp radius
            // becomes 6 px and the 8 dp gap becomes 16 px.
            val radius = dip(context, BULLET_RADIUS_DP)
            val gapWidth = dip(context, BULLET_GAP_WIDTH_DP)
            bullets.forEach { bullet ->
                val start = getSpanStart(bullet)
                val end = getSpanEnd(bullet)
                removeSpan(bullet)
                setSpan(
                    ImprovedBulletSpan(radius, gapWidth),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

    /**
     * applyDimension returns a float and toInt truncates it. For example, 3 dp at density 1.5
     * gives 4.5, which becomes 4 px.
     */
    private fun dip(context: Context, dp: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()

    companion object {

        private const val BULLET_GAP_WIDTH_DP = 8
        private const val BULLET_RADIUS_DP = 3
    }
}
