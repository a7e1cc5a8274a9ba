package com.m360.android.player.courseelements.ui.order.question.view

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Items are moved with the default animation; an item whose state changes is redrawn in place.
 */
internal class ItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
