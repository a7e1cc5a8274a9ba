package com.m360.android.design.fillthegaps

/**
 * A fill-the-gaps text: [htmlText] with its gaps, each written [GAP], the [answers] given so far
 * by gap index (null or absent: not answered) and the gap being edited. [correctGapIndexes]
 * names, in a correction, the gaps answered right.
 */
data class FillTheGaps(
    val htmlText: String,
    val answers: Map<Int, String?>,
    val selectedGapIndex: Int,
    val correctGapIndexes: Set<Int> = emptySet(),
) {
    val gapCount: Int = htmlText.split(GAP).size - 1

    companion object {
        const val GAP = "[gap]"
    }
}
