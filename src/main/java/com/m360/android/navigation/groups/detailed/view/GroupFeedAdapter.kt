/*
 * Puts an optional welcome-message row at position 0, ahead of the feed adapter's rows, and
 * forwards everything else to that adapter. offset is 0 or 1 and shifts every position. The count,
 * view types and binding subtract it on the way in. The observer registered in init adds it to
 * each change the feed adapter reports, so the list sees those changes at the right rows. Setting
 * a different message redraws the whole list.
 */
package com.m360.android.navigation.groups.detailed.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.richtext.MediaViewerLauncher
import javax.inject.Inject

/**
 * A group's list: its welcome message, while shown, above the rows of its feed, which the feed's
 * own adapter makes.
 */
class GroupFeedAdapter @Inject constructor(
    val feedAdapter: FeedRecyclerAdapter,
    private val welcomeMessageListener: WelcomeMessageViewHolder.Listener,
    private val mediaViewerLauncher: MediaViewerLauncher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no welcome row; any other value is the text of that row.
     */
    private var welcomeMessage: String? = null

    /**
     * Recomputed on every read, so it follows welcomeMessage at once.
     */
    private val offset get() = if (welcomeMessage == null) 0 else 1

    init {
        // Changes inside the feed adapter would otherwise never reach the list that shows this
        // adapter.
        feedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            // With a message shown, a change the feed reports at position 2 is announced at
            // position 3.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart + offset, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart + offset, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart + offset, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart + offset, itemCount)
            // A move is redrawn in full instead of being shifted.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setWelcomeMessage(message: String?) {
        // Setting the same message, or null twice, changes nothing and does not redraw.
        if (message == welcomeMessage) return
        welcomeMessage = message
        notifyDataSetChanged()
    }

    override fun getItemCount() = offset + feedAdapter.itemCount

    /**
     * With a message shown, position 0 gets the welcome type and position 3 gets the feed's type
     * for its row 2; with no message, every position goes to the feed as it is.
     */
    override fun getItemViewType(position: Int) =
        if (position < offset) TYPE_WELCOME_MESSAGE else feedAdapter.getItemViewType(position - offset)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_WELCOME_MESSAGE) {
            WelcomeMessageViewHolder.create(parent, welcomeMessageListener)
        } else {
            feedAdapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WelcomeMessageViewHolder) {
            // The row is filled only while a message exists; the holder itself is made only for
            // position 0.
            welcomeMessage?.let { holder.bind(it) }
        } else {
            // Removes the welcome row from the position, so the feed adapter binds its own index.
            feedAdapter.onBindViewHolder(holder, position - offset)
        }
    }

    private companion object {
        /** Apart from the feed's own row types, which count up from 0. */
        const val TYPE_WELCOME_MESSAGE = -1
    }
}
