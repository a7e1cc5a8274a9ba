package com.m360.android.design.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts margins, given as dimension resources (0 for none), around the items of a list; with
 * [itemTypes], only around the items of those view types.
 */
class MarginItemDecoration(
    resources: Resources,
    @DimenRes bottom: Int = 0,
    @DimenRes top: Int = 0,
    @DimenRes start: Int = 0,
    @DimenRes end: Int = 0,
    private val itemTypes: List<Int>? = null,
) : RecyclerView.ItemDecoration() {

    private val bottom = resources.getPixels(bottom)
    private val top = resources.getPixels(top)
    private val start = resources.getPixels(start)
    private val end = resources.getPixels(end)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (itemTypes != null && parent.adapter?.getItemViewType(position) !in itemTypes) return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else start, top, if (rtl) start else end, bottom)
    }
}

internal fun Resources.getPixels(@DimenRes dimenRes: Int): Int =
    if (dimenRes == 0) 0 else getDimensionPixelSize(dimenRes)
