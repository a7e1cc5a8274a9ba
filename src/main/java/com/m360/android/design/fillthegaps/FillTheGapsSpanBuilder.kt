package com.m360.android.design.fillthegaps

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Builds the text of a [FillTheGaps]: its html as styled text, each gap replaced by its answer (or
 * a blank) carrying the spans the [SpanProvider] gives.
 */
class FillTheGapsSpanBuilder(private val spanProvider: SpanProvider) {

    interface SpanProvider {
        /** Whether a line break ends the text, so that the last line's spans are drawn whole. */
        fun shouldAddExtraLine(): Boolean

        fun getAnswerSpans(answer: String?, gapIndex: Int, isSelected: Boolean, isCorrect: Boolean): List<Any>
    }

    fun build(fillTheGaps: FillTheGaps): CharSequence {
        // The html is read whole, so that the spaces beside a gap stay
        val builder = SpannableStringBuilder(HtmlCompat.fromHtml(fillTheGaps.htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd('\n'))
        var gapIndex = 0
        var start = builder.indexOf(FillTheGaps.GAP)
        while (start >= 0) {
            builder.delete(start, start + FillTheGaps.GAP.length)
            val end = insertGap(builder, start, fillTheGaps, gapIndex++)
            start = builder.indexOf(FillTheGaps.GAP, end)
        }
        if (spanProvider.shouldAddExtraLine()) builder.append("\n")
        return builder
    }

    private fun insertGap(builder: SpannableStringBuilder, start: Int, fillTheGaps: FillTheGaps, gapIndex: Int): Int {
        val answer = fillTheGaps.answers[gapIndex]
        // Blanks stand for an unanswered gap, so its spans have room to draw over
        val text = answer ?: BLANK
        builder.insert(start, text)
        spanProvider.getAnswerSpans(
            answer = answer,
            gapIndex = gapIndex,
            isSelected = gapIndex == fillTheGaps.selectedGapIndex,
            isCorrect = gapIndex in fillTheGaps.correctGapIndexes,
        ).forEach { span ->
            builder.setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return start + text.length
    }

    private companion object {
        val BLANK = "\u00A0".repeat(6)
    }
}
