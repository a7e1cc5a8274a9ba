package com.m360.android.design.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Margins for the items of a staggered grid, given as dimension resources (0 for none): the outer
 * [start] and [end] margins go on the first and last columns, [inner] between two columns, [top]
 * above and [bottom] below each item. With [itemTypes], only the items of those view types get
 * them.
 */
class StaggeredGridMarginItemDecoration(
    resources: Resources,
    @DimenRes start: Int = 0,
    @DimenRes top: Int = 0,
    @DimenRes end: Int = 0,
    @DimenRes inner: Int = 0,
    @DimenRes bottom: Int = 0,
    private val itemTypes: List<Int>? = null,
) : RecyclerView.ItemDecoration() {

    private val start = resources.getPixels(start)
    private val top = resources.getPixels(top)
    private val end = resources.getPixels(end)
    private val inner = resources.getPixels(inner)
    private val bottom = resources.getPixels(bottom)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (itemTypes != null && parent.adapter?.getItemViewType(position) !in itemTypes) return
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val fullSpan = layoutParams?.isFullSpan ?: true
        val column = layoutParams?.spanIndex ?: 0
        val left = if (fullSpan || column == 0) start else inner / 2
        val right = if (fullSpan || column == spanCount - 1) end else inner / 2
        outRect.set(left, top, right, bottom)
    }
}
