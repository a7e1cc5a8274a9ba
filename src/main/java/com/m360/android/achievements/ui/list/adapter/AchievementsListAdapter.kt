/*
 * Renders a list of groups, where each group is a list of AchievementUiModel shown in its own
 * nested RecyclerView. Each ListViewHolder owns one AchievementsAdapter built with the shared
 * listener, so taps in any group reach the same AchievementsAdapter.Listener. Binding a group
 * hands its list to the inner adapter, then scrolls the inner list to the first item not yet
 * earned.
 */
package com.m360.android.achievements.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel

import kotlin.properties.Delegates

internal class AchievementsListAdapter(
    private val listener: AchievementsAdapter.Listener
) : RecyclerView.Adapter<AchievementsListAdapter.ListViewHolder>() {

    /**
     * Any assignment refreshes all groups, and each rebind resets the inner list's items and
     * scroll position.
     */
    var achievements: List<List<AchievementUiModel>> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = achievements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(achievements[position])
    }

    class ListViewHolder(
        itemView: View,
        listener: AchievementsAdapter.Listener
    ) : RecyclerView.ViewHolder(itemView) {

        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        /**
         * The inner adapter is created once per holder and kept across recycling; only its items
         * change on each bind.
         */
        private val recyclerAdapter = AchievementsAdapter(listener)

        init {
            // The adapter is attached once in init, so the inner RecyclerView already has it
            // before the first bind.
            recyclerView.adapter = recyclerAdapter
        }

        fun bind(achievements: List<AchievementUiModel>) {
            recyclerAdapter.items = achievements

            // Scroll to the first achievement that is not earned yet
            val firstUnearnedIndex = achievements.indexOfFirst { !it.isEarned }
            // indexOfFirst returns -1 when the group is empty or fully earned, and that -1 is
            // passed on unchanged. Example: earned flags [true, true, false] give index 2.
            recyclerView.scrollToPosition(firstUnearnedIndex)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                listener: AchievementsAdapter.Listener
            ): ListViewHolder {
                return ListViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_achievements_list, parent, false),
                    listener
                )
            }
        }
    }
}
