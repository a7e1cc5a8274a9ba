/*
 * Renders a flat list of AchievementUiModel rows, one inflated row layout per holder. Assigning
 * items redraws the whole list, and onBindViewHolder copies one model's text, images, progress and
 * visibility flags onto the cached views of a row. The Listener given to the adapter is shared by
 * every holder and is called only when a row's button is tapped, with the model currently bound to
 * that row.
 */
package com.m360.android.achievements.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel

import kotlin.properties.Delegates

internal class AchievementsAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<AchievementsAdapter.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged and rebinds every visible
     * row with no diffing. Changes inside the same list instance are not observed.
     */
    var items: List<AchievementUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ViewHolder(
        itemView: View,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder here and reused on every bind, so binding does no
         * lookups.
         */
        private val coloredContainer: View = itemView.findViewById(R.id.coloredContainer)
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
        private val button: Button = itemView.findViewById(R.id.button)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        private val iconEarned: View = itemView.findViewById(R.id.iconEarned)
        private val lockedOverlay: View = itemView.findViewById(R.id.lockedOverlay)

        /**
         * Every view is set on each bind, visibility included, because a recycled holder keeps
         * whatever the previous model left. For example, a row last bound to an earned item would
         * otherwise keep iconEarned visible.
         */
        fun bind(uiModel: AchievementUiModel) {
            coloredContainer.setBackgroundResource(uiModel.background)
            icon.setImageResource(uiModel.icon)
            title.text = uiModel.titleText
            subtitle.text = uiModel.subtitleText
            button.text = uiModel.buttonText
            progressBar.progress = uiModel.progress
            button.isVisible = uiModel.isActionable
            iconEarned.isVisible = uiModel.isEarned
            lockedOverlay.isVisible = uiModel.isLocked

            // The click listener is replaced on each bind, so a tap reports the model bound now
            // and not one from an earlier position.
            button.setOnClickListener { listener.onAchievementClick(uiModel) }
        }

        companion object {
            fun create(parent: ViewGroup, listener: Listener): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself. parent is
                // passed only so that the root's layout params are resolved.
                val view = inflater.inflate(R.layout.view_achievement_item, parent, false)
                return ViewHolder(view, listener)
            }
        }
    }

    interface Listener {
        fun onAchievementClick(achievement: AchievementUiModel)
    }
}
