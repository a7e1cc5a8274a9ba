package com.m360.android.forum.ui.createpost.view.mentions

import com.linkedin.android.spyglass.mentions.MentionsEditable

/** The text of a mentions editor with its mentions, in the order they stand in the text. */
class MentionsEditableTextWrapper(
    val text: String,
    val mentions: List<MentionEditableItem>,
) {
    constructor(editable: MentionsEditable) : this(
        editable.toString(),
        editable.mentionSpans
            .mapNotNull { span ->
                val mention = span.mention as? EditTextMention ?: return@mapNotNull null
                MentionEditableItem(
                    id = mention.id,
                    text = editable.subSequence(editable.getSpanStart(span), editable.getSpanEnd(span)).toString(),
                    isGroup = mention.isGroup,
                    startIndex = editable.getSpanStart(span),
                    endIndex = editable.getSpanEnd(span),
                )
            }
            .sortedBy { it.startIndex },
    )
}

/** A mention in the text: [endIndex] is exclusive. */
data class MentionEditableItem(
    val id: String,
    val text: String,
    val isGroup: Boolean,
    val startIndex: Int,
    val endIndex: Int,
)
