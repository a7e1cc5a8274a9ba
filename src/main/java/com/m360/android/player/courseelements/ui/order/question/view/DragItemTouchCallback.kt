/*
 * ItemTouchHelper callback that allows only vertical drags and reports each step of a drag as a
 * (from, to) pair of adapter positions to a single listener. Passing no swipe flags turns swiping
 * off, and drags begin only when ItemTouchHelper.startDrag is called.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Items are dragged up and down by their handle (the adapter starts the drag); nothing is swiped.
 */
internal class DragItemTouchCallback : ItemTouchHelper.Callback() {

    /**
     * Holds one listener; a later set replaces the earlier one, and while it is null, moves are
     * still accepted but reported to no one.
     */
    private var onItemMovedListener: ((Int, Int) -> Unit)? = null

    fun setOnItemMovedListener(listener: (from: Int, to: Int) -> Unit) {
        onItemMovedListener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Called for each row the dragged item passes over, not once per drop; either position can
        // be NO_POSITION while the layout updates. Returning true tells ItemTouchHelper the move
        // was applied.
        onItemMovedListener?.invoke(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    /**
     * With long press off, a row moves only after something calls startDrag.
     */
    override fun isLongPressDragEnabled(): Boolean = false
}
