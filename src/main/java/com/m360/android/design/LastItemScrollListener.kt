/*
 * Works out the last visible position for linear and staggered grid layout managers and calls back
 * once it reaches the final item. With any other layout manager the callback is never called.
 */
package com.m360.android.design

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Calls [onLastItemVisible] when a scroll down brings the last item of the list into view. */
class LastItemScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onLastItemVisible: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls count; an upward scroll has a negative dy.
        if (dy <= 0) return
        val lastVisible = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }
        // With 10 items, position 9 fires the callback. This happens on each downward scroll step
        // while the last item is in view, so the callback may run more than once.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.itemCount - 1) {
            onLastItemVisible()
        }
    }
}
