/*
 * Lists the users and groups offered for a mention and reports a tap. setSuggestions replaces the
 * whole list. Each row shows the avatar and name, and is dimmed to half opacity when the
 * suggestion is disabled or not selectable. A tap is reported only for a selectable suggestion, so
 * one that is disabled but still selectable is dimmed yet can be picked.
 */
package com.m360.android.forum.ui.createpost.view.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.R
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.util.ui.setImage

/** The users and groups suggested for the word typed after @; only a selectable one is picked. */
class SuggestionsAdapter(
    private val listener: Listener,
) : RecyclerView.Adapter<SuggestionsAdapter.ViewHolder>() {

    interface Listener {
        fun onSuggestionSelected(suggestion: MentionUiModel)
    }

    private var suggestions: List<MentionUiModel> = emptyList()

    fun setSuggestions(suggestions: List<MentionUiModel>) {
        this.suggestions = suggestions
        // Every row is redrawn, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_mention_suggestion, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(suggestions[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.suggestionAvatar)
        private val nameView: TextView = itemView.findViewById(R.id.suggestionName)

        fun bind(suggestion: MentionUiModel) {
            avatarView.setImage(suggestion.avatar)
            nameView.text = suggestion.name
            itemView.alpha = if (suggestion.isDisabled || !suggestion.isSelectable) DISABLED_ALPHA else 1f
            // Set again on every bind, because a recycled row would otherwise keep the click of
            // the suggestion it showed before.
            itemView.setOnClickListener {
                if (suggestion.isSelectable) listener.onSuggestionSelected(suggestion)
            }
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
