package com.m360.android.player.correction.view

import android.view.View

/**
 * A view showing the body of a correction, with a button to go on to the next element.
 */
interface CorrectionDetailView {
    fun setNextClickListener(listener: View.OnClickListener)
}
