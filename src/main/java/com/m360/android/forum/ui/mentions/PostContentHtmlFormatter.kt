package com.m360.android.forum.ui.mentions

import android.os.Build

/**
 * Prepares a post's HTML for Html.fromHtml: a mention's span becomes a [MENTION_TAG] element,
 * which Html leaves to the tag handler with its attributes; below API 24, whose Html ignores lists,
 * list tags are renamed for the list tag handler.
 */
class PostContentHtmlFormatter {

    fun format(html: String): String {
        val withMentions = MENTION_SPAN.replace(html) { match ->
            "<$MENTION_TAG${match.groupValues[1]}>${match.groupValues[2]}</$MENTION_TAG>"
        }
        return if (Build.VERSION.SDK_INT >= 24) withMentions else escapeLists(withMentions)
    }

    private fun escapeLists(html: String): String = LIST_TAGS.fold(html) { text, (tag, escaped) ->
        text.replace(Regex("<(/?)$tag(\\s[^>]*)?>", RegexOption.IGNORE_CASE)) { "<${it.groupValues[1]}$escaped>" }
    }

    companion object {
        const val MENTION_TAG = "m360mention"
        private val MENTION_SPAN = Regex(
            "<span(\\s[^>]*class=\"mention\"[^>]*)>(.*?)</span>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
        )
        private val LIST_TAGS = listOf(
            "ul" to "HTML_TEXTVIEW_ESCAPED_UL_TAG",
            "ol" to "HTML_TEXTVIEW_ESCAPED_OL_TAG",
            "li" to "HTML_TEXTVIEW_ESCAPED_LI_TAG",
        )
    }
}
