/*
 * RecyclerView adapter over a mixed list. Each CatalogSectionHeaderUiModel becomes a header row
 * and every other item a TrainingViewHolder in HORIZONTAL mode. Header and training clicks both go
 * to the one listener.
 */
package com.m360.android.catalog.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.catalog.ui.main.model.CatalogSectionHeaderUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.search.R
import com.m360.mobile.design.TrainingUiModel
import java.util.Locale

/**
 * The catalog's sections: a header (title in capitals, a link to the whole section), then the
 * section's first trainings.
 */
class CatalogAdapter(
    private val listener: Listener,
    private val locale: () -> Locale,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener : TrainingViewHolder.Listener {
        fun onSectionClick(header: CatalogSectionHeaderUiModel)
    }

    /**
     * Every assignment redraws the whole list, with no item diffing.
     */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Anything but a header is a training row, so items other than headers must be TrainingUiModel
     * or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CatalogSectionHeaderUiModel -> TYPE_HEADER
        else -> TYPE_TRAINING
    }

    /**
     * Training holders get the listener once when created; header holders read it at each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_section_header, parent, false)
        )
        else -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL).apply { setListener(listener) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as CatalogSectionHeaderUiModel)
            is TrainingViewHolder -> holder.bind(items[position] as TrainingUiModel)
        }
    }

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.catalogSectionTitle)
        private val seeAll: View = itemView.findViewById(R.id.catalogSectionSeeAll)

        fun bind(header: CatalogSectionHeaderUiModel) {
            // Capitals follow the locale given at bind time; in Turkish, for instance, "i" becomes
            // "İ".
            title.text = header.title.uppercase(locale())
            seeAll.visibility = if (header.seeAll) View.VISIBLE else View.GONE
            // The click handler is replaced on each bind, so a recycled row reports the header it
            // now shows.
            itemView.setOnClickListener { listener.onSectionClick(header) }
        }
    }

    private companion object {
        /**
         * The two values only need to differ.
         */
        const val TYPE_HEADER = 0
        const val TYPE_TRAINING = 1
    }
}
