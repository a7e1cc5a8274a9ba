/*
 * Adapts the list of ordering items to recycled ItemViewHolder rows. Assigning a new list redraws
 * every row. The read-more callback is copied into each holder when it is created.
 */
package com.m360.android.player.courseelements.ui.order.correction.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import kotlin.properties.Delegates

internal class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Every assignment triggers a full notifyDataSetChanged, even when the new list equals the old
     * one.
     */
    var items: List<OrderCorrectionContract.UiModel.Item> by Delegates.observable(
        initialValue = emptyList(),
        onChange = { _, _, _ -> notifyDataSetChanged() },
    )

    var onReadMoreClickListener: ((String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent).apply {
            // The callback is copied once, so it must be set before the RecyclerView creates
            // holders. Holders that already exist keep the old value.
            onReadMoreClickListener = this@ItemsAdapter.onReadMoreClickListener
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])
}
