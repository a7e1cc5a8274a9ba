/*
 * Shows the summary's badges in a RecyclerView, with an optional trailing row that leads to the
 * full list. Setting items or seeMore redraws the whole list. Item count and view type are both
 * derived from items.size, so they stay in step.
 */
package com.m360.android.achievements.ui.summary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import kotlin.properties.Delegates

/**
 * One badge per type of achievement; with [seeMore], a last item that opens the whole list. A
 * click hands the position of the badge (the row of the list it opens on).
 */
internal class AchievementsSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<AchievementUiModel> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    var seeMore: Boolean by Delegates.observable(false) { _, _, _ -> notifyDataSetChanged() }
    var onAchievementClick: ((position: Int) -> Unit)? = null

    /**
     * For example, 3 items with seeMore true give 4 rows, and position 3 is the see-more row.
     */
    override fun getItemCount() = items.size + if (seeMore) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) TYPE_ACHIEVEMENT else TYPE_SEE_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_ACHIEVEMENT) R.layout.view_achievement_summary_item else R.layout.view_achievement_summary_see_more
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position < items.size) {
            val item = items[position]
            view.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
            view.findViewById<TextView>(R.id.title).text = item.titleText
            view.findViewById<View>(R.id.lockedOverlay).visibility = if (item.isEarned) View.GONE else View.VISIBLE
        }
        // Each bind replaces the row's listener, and a null onAchievementClick clears it. A badge
        // reports its own position, while the see-more row reports 0, so the list opens at its
        // first row. Because onAchievementClick is read here, setting it later takes effect only
        // when a row is bound again.
        view.setOnClickListener(onAchievementClick?.let { { _: View -> it(if (position < items.size) position else 0) } })
    }

    private companion object {
        const val TYPE_ACHIEVEMENT = 0
        const val TYPE_SEE_MORE = 1
    }
}
