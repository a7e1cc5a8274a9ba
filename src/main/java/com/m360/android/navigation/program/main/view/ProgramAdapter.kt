/*
 * Merges two child adapters and three single rows into one RecyclerView list. It computes from the
 * current state where each section starts, then routes every position, view type and bind to the
 * section that owns it. The header, create-post bar and feed placeholder count only while their
 * model is set. Agenda and feed counts are read live from the child adapters, and their change
 * events become full refreshes. View types stay apart by fixed numbers: 1000 to 1002 for the
 * single rows, feed types shifted by 2000, and agenda types passed through unchanged.
 */
package com.m360.android.navigation.program.main.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.navigation.utils.createpostbar.CreatePostBarViewHolder

/**
 * The whole program page as one list: the header, the agenda ([moduleAdapter]'s rows, with its
 * view types), the create-post bar, then the feed ([feedAdapter]'s rows) or the placeholder that
 * stands for an empty or failed feed.
 */
class ProgramAdapter(
    private val moduleAdapter: ProgramModulesAdapter,
    private val feedAdapter: FeedRecyclerAdapter,
    private val listener: ProgramHeaderViewHolder.Delegate,
    private val createPostBarViewHolderListener: CreatePostBarViewHolder.Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var header: ProgramUiModel.Header? = null
    private var createPostBarUiModel: CreatePostBarUiModel? = null
    private var feedPlaceholder: PlaceholderViewUiModel? = null

    init {
        // Any change in the agenda or the feed moves the rows after it.
        val observer = object : RecyclerView.AdapterDataObserver() {
            // The positions reported here are local to the child adapter, so they are not
            // forwarded; a full refresh recomputes every offset instead.
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        }
        moduleAdapter.registerAdapterDataObserver(observer)
        feedAdapter.registerAdapterDataObserver(observer)
    }

    fun setHeaderUiModel(header: ProgramUiModel.Header) {
        this.header = header
        notifyDataSetChanged()
    }

    fun setCreatePostBarUIModel(uiModel: CreatePostBarUiModel) {
        createPostBarUiModel = uiModel
        notifyDataSetChanged()
    }

    /** Null shows the feed's rows; otherwise the placeholder stands in their place. */
    fun setFeedPlaceholderViewUiModel(uiModel: PlaceholderViewUiModel?) {
        feedPlaceholder = uiModel
        notifyDataSetChanged()
    }

    fun getCreatePostBarItemViewType(): Int = TYPE_CREATE_POST_BAR

    /** The view types the feed's rows take in this list. */
    fun getFeedItemsTypes(): List<Int> = FEED_TYPES.map { it + FEED_TYPE_OFFSET }

    /** The position of [item] in this list, or null when the feed doesn't show it. */
    fun getFeedItemPosition(item: FatFeedItem): Int? =
        if (feedPlaceholder != null) null else feedAdapter.getFeedItemPosition(item)?.let { it + feedStart }

    private val headerCount get() = if (header == null) 0 else 1
    private val agendaStart get() = headerCount
    private val createPostBarCount get() = if (createPostBarUiModel == null) 0 else 1
    /**
     * Example: with a header, five agenda rows and a create-post bar, feedStart is 1 + 5 + 1 = 7,
     * so the feed's first row sits at position 7.
     */
    private val feedStart get() = agendaStart + moduleAdapter.itemCount + createPostBarCount
    /**
     * A set placeholder replaces all feed rows with one row, so the count is 1 even when the feed
     * adapter has items.
     */
    private val feedCount get() = if (feedPlaceholder != null) 1 else feedAdapter.itemCount

    /**
     * Continuing the example, ten feed items give 7 + 10 = 17 rows; with a placeholder set, the
     * total would be 8.
     */
    override fun getItemCount(): Int = feedStart + feedCount

    /**
     * Sections are tested from the top, each against a running start. In the example, position 6
     * lies past the agenda (1 to 5) and before feedStart (7), so it maps to the create-post bar.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < agendaStart -> TYPE_HEADER
        // Agenda view types pass through as they are, so they must not be 1000, 1001 or 1002 and
        // must stay below 2000. Otherwise this list would route their rows elsewhere.
        position < agendaStart + moduleAdapter.itemCount -> moduleAdapter.getItemViewType(position - agendaStart)
        position < feedStart -> TYPE_CREATE_POST_BAR
        feedPlaceholder != null -> TYPE_FEED_PLACEHOLDER
        else -> FEED_TYPE_OFFSET + feedAdapter.getItemViewType(position - feedStart)
    }

    /**
     * The three fixed types are checked before the offset test, so they never reach a child
     * adapter. Feed types are shifted back before the feed adapter sees them, so 2003 becomes 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == TYPE_HEADER -> ProgramHeaderViewHolder.create(parent, listener)
        viewType == TYPE_CREATE_POST_BAR -> CreatePostBarViewHolder(
            CreatePostBar(parent.context).apply { layoutParams = matchWidth() },
            createPostBarViewHolderListener,
        )
        viewType == TYPE_FEED_PLACEHOLDER -> PlaceholderViewHolder(PlaceholderView(parent.context).apply { layoutParams = matchWidth() })
        viewType >= FEED_TYPE_OFFSET -> feedAdapter.onCreateViewHolder(parent, viewType - FEED_TYPE_OFFSET)
        else -> moduleAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when {
            // These non-null assertions hold because a header, bar or placeholder row exists only
            // while its model is set.
            viewType == TYPE_HEADER -> (holder as ProgramHeaderViewHolder).bind(header!!)
            viewType == TYPE_CREATE_POST_BAR -> (holder as CreatePostBarViewHolder).bind(createPostBarUiModel!!)
            viewType == TYPE_FEED_PLACEHOLDER -> ((holder as PlaceholderViewHolder).itemView as PlaceholderView).setContent(feedPlaceholder!!)
            // Child adapters get positions local to them. In the example, position 9 binds feed
            // item 2, and agenda rows are shifted down by agendaStart.
            viewType >= FEED_TYPE_OFFSET -> feedAdapter.onBindViewHolder(holder, position - feedStart)
            else -> moduleAdapter.onBindViewHolder(holder, position - agendaStart)
        }
    }

    private fun matchWidth() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private class PlaceholderViewHolder(view: PlaceholderView) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = 1000
        const val TYPE_CREATE_POST_BAR = 1001
        const val TYPE_FEED_PLACEHOLDER = 1002
        // Feed types are added to 2000, so FEED_TYPES 1 to 4 come out of getFeedItemsTypes as 2001
        // to 2004.
        const val FEED_TYPE_OFFSET = 2000

        /** The feed adapter's view types of entries (its loading row left out). */
        val FEED_TYPES = listOf(1, 2, 3, 4)
    }
}
