package com.m360.android.design.fillthegaps

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.m360.android.design.R

/**
 * The spans of the fill-the-gaps edit screen: each gap can be clicked to edit it, the gap being
 * edited is highlighted and answers are bold. [lineSpacing] is the room left between lines, so
 * the text ends with an extra line to give the last one that room too.
 */
class FillTheGapsEditSpanProvider(
    private val context: Context,
    private val listener: Listener,
    private val lineSpacing: Float,
) : FillTheGapsSpanBuilder.SpanProvider {

    interface Listener {
        fun onSpanClick(gapIndex: Int)
    }

    override fun shouldAddExtraLine(): Boolean = lineSpacing > 0f

    override fun getAnswerSpans(answer: String?, gapIndex: Int, isSelected: Boolean, isCorrect: Boolean): List<Any> =
        listOfNotNull(
            object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onSpanClick(gapIndex)

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            StyleSpan(Typeface.BOLD),
            if (isSelected) BackgroundColorSpan(ContextCompat.getColor(context, R.color.fillthegaps_selected_gap)) else null,
        )
}
