/*
 * Shows a program entry: headband, an optional author row, cover image, title and like button. A
 * tap on the row opens the program. The author row uses AuthorViewHolder with the same listener,
 * so a tap on the author's portrait or name goes to onAuthorClick instead.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.feed.R
import com.m360.android.feed.ui.model.ProgramFeedItemUiModel
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.mobile.util.ui.setImage

class ProgramFeedItemViewHolder(
    itemView: View,
    private val listener: Listener?,
) : RecyclerView.ViewHolder(itemView) {

    private val headbandViewHolder = HeadbandViewHolder(itemView.findViewById(R.id.headband))
    /**
     * Kept apart from its holder so that bind can hide the whole author row.
     */
    private val authorView: View = itemView.findViewById(R.id.author_layout)
    private val authorViewHolder = AuthorViewHolder(authorView, listener)
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val likeToggle: ToggleButton = itemView.findViewById(R.id.like)
    private val likeToggleBinder = LikeToggleBinder(listener)

    fun bind(uiModel: ProgramFeedItemUiModel) {
        headbandViewHolder.bind(uiModel.headband)
        // With no author, the row hides and its holder keeps the old data, unseen.
        authorView.visibility = if (uiModel.author != null) View.VISIBLE else View.GONE
        uiModel.author?.let(authorViewHolder::bind)
        imageView.setImage(uiModel.image)
        titleView.text = uiModel.title
        likeToggleBinder.bindLikeToggle(likeToggle, uiModel.likeToggleData)
        // The program id is read from this bind's model, so a reused row opens the program it
        // currently shows.
        itemView.setOnClickListener { listener?.onProgramClicked(uiModel.programId) }
    }

    /**
     * One listener serves the like button, the author row and the row tap.
     */
    interface Listener : LikeToggleBinder.OnLikeListener, AuthorViewHolder.OnAuthorClickListener {
        fun onProgramClicked(programId: String)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener?): ProgramFeedItemViewHolder = ProgramFeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_feed_item_program, parent, false),
            listener,
        )
    }
}
