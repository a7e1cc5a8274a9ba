/*
 * RecyclerView adapter for the items of an order question. It keeps the items as a read-only list,
 * binds each one to a row with its text and a drag handle, and calls the start-drag listener when
 * the handle of an enabled item is touched. Each reported move swaps the two positions in a fresh
 * copy of the list and animates the row, so reading items afterwards gives the learner's current
 * order.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import java.util.Collections

/**
 * The items of an order question in their current order. An enabled item is dragged by its
 * handle; moves change [items] at once.
 */
internal class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    /**
     * Outside code reads this to get the current order; only setItems and onItemMove replace it.
     */
    var items: List<OrderQuestionContract.UiModel.Content.Item> = emptyList()
        private set

    private var onStartDragListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<OrderQuestionContract.UiModel.Content.Item>) {
        this.items = items
        // Rebinds every row, which also refreshes each handle's visibility and touch listener
        // after the enabled flags change.
        notifyDataSetChanged()
    }

    fun setOnStartDragListener(listener: (RecyclerView.ViewHolder) -> Unit) {
        onStartDragListener = listener
    }

    fun onItemMove(from: Int, to: Int) {
        // NO_POSITION is -1; passing it to Collections.swap would throw IndexOutOfBoundsException,
        // so such a move is dropped.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return
        // A swap matches a one-step drag: a move from 2 to 1 on [A, B, C] gives [A, C, B].
        // toMutableList builds a new list, so a list handed out earlier keeps its old order.
        items = items.toMutableList().also { Collections.swap(it, from, to) }
        // Only animates the row; it does not rebind, so the bound contents stay as they are.
        notifyItemMoved(from, to)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.order_question_item, parent, false)
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.text
        holder.dragHandle.visibility = if (item.enabled) View.VISIBLE else View.INVISIBLE
        // The enabled check uses the item captured at bind time. Returning false leaves the touch
        // unconsumed, so other touch handling still sees it.
        holder.dragHandle.setOnTouchListener { _, event ->
            if (item.enabled && event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDragListener?.invoke(holder)
            }
            false
        }
    }

    /**
     * Looks up both views once per holder; the layout must contain itemTextView and dragHandle.
     */
    internal class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.itemTextView)
        val dragHandle: View = itemView.findViewById(R.id.dragHandle)
    }
}
