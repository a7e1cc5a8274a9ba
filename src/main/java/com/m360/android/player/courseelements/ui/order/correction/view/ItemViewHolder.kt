/*
 * Displays one item of an ordering question as a row with its text and index badge. It resets the
 * badge's green background and text colour on every bind. When the text view reports a collapse,
 * it passes the item's text to an optional read-more callback.
 */
package com.m360.android.player.courseelements.ui.order.correction.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import com.m360.android.player.databinding.OrderItemViewBinding

internal class ItemViewHolder(private val binding: OrderItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click lambda reads this field when the event fires, so a callback set after bind still
     * takes effect.
     */
    var onReadMoreClickListener: ((String) -> Unit)? = null

    fun bind(item: OrderCorrectionContract.UiModel.Item) = with(binding) {
        textView.setText(item.text)
        indexView.text = item.displayedIndex
        indexView.setBackgroundResource(R.drawable.bg_order_index_green)
        indexView.setTextColor(ContextCompat.getColor(root.context, R.color.minShaft))
        // The lambda returns true to the text view whether or not a callback is set.
        textView.onCollapseListener = {
            onReadMoreClickListener?.invoke(item.text)
            true
        }
    }

    companion object {
        fun create(parent: ViewGroup): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = OrderItemViewBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }
    }
}
