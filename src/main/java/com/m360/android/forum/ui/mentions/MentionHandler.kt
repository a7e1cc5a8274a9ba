/*
 * Serves as the tag handler of Html.fromHtml. At each opening mention element it pushes the length
 * of the text reached so far, with the element's id and group flag. At the matching closing tag it
 * pops them and spans the text in between. Because the stack is last in, first out, nested
 * mentions close innermost first.
 */
package com.m360.android.forum.ui.mentions

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import org.xml.sax.XMLReader

/**
 * Turns each mention element of a post (see [PostContentHtmlFormatter]) into a bold span that
 * tells [listener] when tapped. A mention that the post's list doesn't hold is made from the
 * element's id, collection and text.
 */
class MentionHandler(
    private val mentions: List<Mention>,
    private val listener: OnMentionClickListener?,
) : Html.TagHandler {

    private class Opened(val start: Int, val id: String?, val isGroup: Boolean)

    private val opened = ArrayDeque<Opened>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals(PostContentHtmlFormatter.MENTION_TAG, ignoreCase = true)) return
        if (opening) {
            // With no XML reader the attributes are empty, so the id is null and the closing tag
            // adds no span.
            val attributes = xmlReader?.let { XmlAttributesRetriever().retrieve(it) }.orEmpty()
            opened.addLast(
                Opened(
                    start = output.length,
                    id = attributes[ATTRIBUTE_ID],
                    isGroup = attributes[ATTRIBUTE_COLLECTION] == ApiPostCollectionType.GROUPS.apiString,
                )
            )
        } else {
            // A closing tag with no opening tag before it is ignored.
            val mentionStart = opened.removeLastOrNull() ?: return
            val id = mentionStart.id ?: return
            val end = output.length
            // For example, an opening tag at length 3 and a closing tag at length 6 around the
            // text Ann, with no listed mention of that id, give a mention named Ann spanning 3 to
            // 6.
            val mention = mentions.find { it.id == id }
                ?: Mention(id, output.substring(mentionStart.start, end), mentionStart.isGroup)
            // The span is exclusive at both ends, so text added at either edge stays outside it.
            output.setSpan(MentionClickSpan(mention), mentionStart.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private inner class MentionClickSpan(private val mention: Mention) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onMentionClick(mention)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
        }
    }

    private companion object {
        const val ATTRIBUTE_ID = "id"
        const val ATTRIBUTE_COLLECTION = "data-collection"
    }
}
