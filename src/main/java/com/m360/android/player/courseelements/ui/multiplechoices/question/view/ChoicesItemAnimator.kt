package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * A choice whose state changes is redrawn in place, without the default cross-fade.
 */
internal class ChoicesItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
