package com.m360.android.forum.ui.createpost.view.mentions

import android.text.Spanned
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.m360.android.forum.core.entity.Mention

/** The text as the HTML that is published. */
fun MentionsEditable.toHtml(): String =
    MentionsEditableTextToHtmlFormatter().convertToHtml(MentionsEditableTextWrapper(this))

/** The mentions of the text, in order, each once. */
fun MentionsEditable.getMentions(): List<Mention> =
    mentionSpans
        .sortedBy { getSpanStart(it) }
        .mapNotNull { (it.mention as? EditTextMention)?.toMention() }
        .distinctBy { it.id }

/**
 * Hands each span of the mention [id] to [update]; a span that [update] answers in its place
 * replaces it over the same text.
 */
fun MentionsEditable.updateSpan(id: String, update: (BoldEditableMentionSpan) -> MentionSpan) {
    mentionSpans
        .filterIsInstance<BoldEditableMentionSpan>()
        .filter { it.editTextMention.id == id }
        .forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            val updated = update(span)
            if (updated !== span) {
                removeSpan(span)
                setSpan(updated, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
}
