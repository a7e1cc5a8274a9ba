package com.m360.android.design.player.progress

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** The progress bar of the course player: one item per element, in order. */
data class PlayerProgressUiModel(val elements: List<Element>) {

    /** The index of the active element, or -1 when none is active. */
    val activeIndex: Int get() = elements.indexOfFirst { it.isActive }

    data class Element(
        val id: String,
        val type: Type,
        val isActive: Boolean,
        val isFinished: Boolean,
        val isHighlight: Boolean,
    )

    /** How an element kind is drawn: its icon, and its background colour once finished. */
    data class Type(
        @DrawableRes val iconRes: Int,
        @ColorRes val finishedColorRes: Int,
    )
}
