/*
 * Builds a two-page pager for a correction: page 0 shows forum highlights and page 1 shows the
 * correction detail, both bound from the same correction content. Setting either correction or
 * forumHighlight rebinds every page through notifyDataSetChanged. While correction is null the
 * pager has no pages at all. The forum view holder is kept in forumViewHolder when it is created,
 * so outside code can reach it directly.
 */
package com.m360.android.player.correction.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.player.correction.CorrectionContract.UiModel

internal class CorrectionPagerAdapter(
    private val forumHighlightClickListener: ForumHighlightsView.ClickListener,
    private val nextClickListener: View.OnClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Both pages depend on this value. While it is null, getItemCount returns 0, so no page is
     * bound and the non-null assertions in onBindViewHolder are never reached.
     */
    var correction: UiModel.Content? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var forumHighlight: ForumHighlightsUiModel = ForumHighlightsUiModel.Loading
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only the most recently created forum holder is kept here, and each new viewType 0 creation
     * overwrites it.
     */
    var forumViewHolder: CorrectionForumViewHolder? = null

    // Page 0 is the forum page, page 1 the correction detail page.
    override fun getItemViewType(position: Int): Int = position

    /**
     * A page count of either 0 or 2, with nothing in between.
     */
    override fun getItemCount(): Int = when (correction) {
        null -> 0
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // View types match positions, so viewType 0 is always the forum page.
            0 -> CorrectionForumViewHolder.create(parent, forumHighlightClickListener)
                .also { forumViewHolder = it }

            1 -> CorrectionDetailViewHolder.create(parent, nextClickListener)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Holders are dispatched by their class rather than by position. Both branches need correction
     * to be non-null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is CorrectionForumViewHolder -> holder.bind(correction!!, forumHighlight)
            is CorrectionDetailViewHolder -> holder.bind(correction!!)
            else -> throw IllegalArgumentException()
        }
    }
}
