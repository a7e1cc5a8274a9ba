/*
 * Holds the feed's row models and a flag for whether more entries can come. Each position's view
 * type follows its model's class, and the position past the last entry is the loading row. Every
 * view holder is built with the one listener. Any change to the list or the flag redraws all rows.
 */
package com.m360.android.feed.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.feed.R
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.model.CourseElementFeedItemUiModel
import com.m360.android.feed.ui.model.CourseFeedItemUiModel
import com.m360.android.feed.ui.model.FeedItemUiModel
import com.m360.android.feed.ui.model.PostFeedItemUiModel
import com.m360.android.feed.ui.model.ProgramFeedItemUiModel
import com.m360.android.feed.ui.view.viewholder.CourseElementFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.CourseFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.PostFeedItemViewHolder
import com.m360.android.feed.ui.view.viewholder.ProgramFeedItemViewHolder

/**
 * The entries of a feed, one row per entry, then a loading row while more may come.
 */
class FeedRecyclerAdapter(
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var feed: List<FeedItemUiModel> = emptyList()
    /**
     * False at the start, so an empty adapter shows only the loading row.
     */
    private var noMore = false

    /**
     * The whole list is redrawn, with no comparison of old and new entries.
     */
    fun setFeed(feed: List<FeedItemUiModel>) {
        this.feed = feed
        notifyDataSetChanged()
    }

    /**
     * Without more entries to come, the loading row goes away.
     */
    fun setNoMore(noMore: Boolean) {
        // An unchanged flag skips the redraw that FeedView.setUiModel would otherwise cause on
        // every model.
        if (this.noMore == noMore) return
        this.noMore = noMore
        notifyDataSetChanged()
    }

    /**
     * Matches by id rather than by equality, so a changed entry is still found. Returns null when
     * indexOfFirst gives -1.
     */
    fun getFeedItemPosition(item: FatFeedItem): Int? =
        feed.indexOfFirst { it.id == item.id }.takeIf { it >= 0 }

    /**
     * For example, 3 entries with more to come give 4 rows, the last one loading.
     */
    override fun getItemCount(): Int = feed.size + if (noMore) 0 else 1

    /**
     * getOrNull turns the position past the entries into the loading type. The when has no else
     * branch, so each new model subclass needs its own branch here.
     */
    override fun getItemViewType(position: Int): Int = when (feed.getOrNull(position)) {
        null -> TYPE_LOADING
        is PostFeedItemUiModel -> TYPE_POST
        is CourseFeedItemUiModel -> TYPE_COURSE
        is ProgramFeedItemUiModel -> TYPE_PROGRAM
        is CourseElementFeedItemUiModel -> TYPE_COURSE_ELEMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_POST -> PostFeedItemViewHolder.create(parent, listener)
        TYPE_COURSE -> CourseFeedItemViewHolder.create(parent, listener)
        TYPE_PROGRAM -> ProgramFeedItemViewHolder.create(parent, listener)
        TYPE_COURSE_ELEMENT -> CourseElementFeedItemViewHolder.create(parent, listener)
        else -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_feed_item_loading, parent, false))
    }

    /**
     * The loading row binds nothing. Each cast holds because the view type was picked from the
     * same model class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostFeedItemViewHolder -> holder.bind(feed[position] as PostFeedItemUiModel)
            is CourseFeedItemViewHolder -> holder.bind(feed[position] as CourseFeedItemUiModel)
            is ProgramFeedItemViewHolder -> holder.bind(feed[position] as ProgramFeedItemUiModel)
            is CourseElementFeedItemViewHolder -> holder.bind(feed[position] as CourseElementFeedItemUiModel)
        }
    }

    private class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface Listener :
        PostFeedItemViewHolder.Listener,
        CourseFeedItemViewHolder.Listener,
        ProgramFeedItemViewHolder.Listener,
        CourseElementFeedItemViewHolder.Listener

    private companion object {
        /**
         * The same type that the else branch of onCreateViewHolder builds.
         */
        const val TYPE_LOADING = 0
        const val TYPE_POST = 1
        const val TYPE_COURSE = 2
        const val TYPE_PROGRAM = 3
        const val TYPE_COURSE_ELEMENT = 4
    }
}
