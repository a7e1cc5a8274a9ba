/*
 * Draws an editor mention in bold and switches its availability. The status lives on the wrapped
 * EditTextMention, so setDisabled changes it there and then asks MentionSpanFactory for a new span
 * over the same mention. The caller must put that returned span in place of this one.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.m360.android.forum.core.entity.Mention

/** A mention of the editor, in bold. */
class BoldEditableMentionSpan(
    val editTextMention: EditTextMention,
    config: MentionSpanConfig,
) : MentionSpan(editTextMention, config) {

    var status: Mention.Status
        get() = editTextMention.status
        set(value) {
            editTextMention.status = value
        }

    /** Marks the mention and answers the span that draws it in its new colours. */
    fun setDisabled(context: Context, disabled: Boolean): MentionSpan {
        status = if (disabled) Mention.Status.UNAVAILABLE else Mention.Status.AVAILABLE
        return MentionSpanFactory(context).createMentionSpan(editTextMention, MentionSpanConfig.Builder().build())
    }

    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        // Applied after the base styling, so the bold face is derived from whatever typeface the
        // base has just set.
        tp.typeface = Typeface.create(tp.typeface, Typeface.BOLD)
    }
}
