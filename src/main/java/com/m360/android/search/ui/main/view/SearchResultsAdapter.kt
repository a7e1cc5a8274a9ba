/*
 * Shows the list that SearchMainUiModelMapper produced. setContent replaces the items and the
 * hasMore flag, and getItemViewType picks a row kind from each item's class; the position after
 * the last item is the loading row. onCreateViewHolder builds the holder for that kind, with
 * trainings drawn in a medium or horizontal style depending on useGridLayout. onBindViewHolder
 * fills the holder and routes clicks to the listener. Both setters redraw the whole list.
 */
package com.m360.android.search.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.group.GroupViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.design.user.UserUiModel
import com.m360.android.search.R
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.setImage

/**
 * The search results: trainings, users, groups and activities, with section titles, and a
 * loading row at the end while more pages follow. In grid mode trainings are drawn as cards of
 * the grid; titles and the loading row span both columns.
 */
class SearchResultsAdapter(
    private val listener: Listener,
    private var useGridLayout: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener : TrainingViewHolder.Listener {
        fun onUserClick(userUiModel: UserUiModel)

        fun onGroupClick(groupUiModel: GroupUiModel)

        fun onCourseElementClick(model: CourseElementUiModel)
    }

    /**
     * Items are untyped; any item that is not one of the five classes in getItemViewType throws
     * when its row is typed.
     */
    private var items: List<Any> = emptyList()
    private var hasMore = false

    /**
     * Notifies a full change so that every row is bound again, which sets the full-span flags
     * again.
     */
    fun setUseGridLayout(useGridLayout: Boolean) {
        this.useGridLayout = useGridLayout
        notifyDataSetChanged()
    }

    /**
     * hasMore false removes the loading row at the end.
     */
    fun setContent(results: List<Any>, hasMore: Boolean) {
        items = results
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /**
     * Adds one position for the loading row; for example, 12 items with hasMore give 13, and the
     * 13th is the loading row.
     */
    override fun getItemCount() = items.size + if (hasMore) 1 else 0

    override fun getItemViewType(position: Int): Int = when (items.getOrNull(position)) {
        // Past the last item getOrNull yields null, and that position is the loading row.
        null -> TYPE_LOADING
        is TrainingUiModel -> TYPE_TRAINING
        is String -> TYPE_TITLE
        is UserUiModel -> TYPE_USER
        is GroupUiModel -> TYPE_GROUP
        is CourseElementUiModel -> TYPE_ACTIVITY
        else -> throw IllegalArgumentException("No view for ${items[position]}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The mode is fixed when the holder is created, not when it is bound.
        TYPE_TRAINING -> TrainingViewHolder.create(
            parent,
            if (useGridLayout) TrainingViewHolder.Mode.MEDIUM else TrainingViewHolder.Mode.HORIZONTAL_LITE
        ).apply { setListener(listener) }
        TYPE_USER -> UserViewHolder(inflate(parent, R.layout.view_user_row))
        TYPE_GROUP -> GroupViewHolder.create(parent, R.layout.view_group_horizontal)
        TYPE_ACTIVITY -> ActivityViewHolder(inflate(parent, R.layout.item_search_activity))
        TYPE_TITLE -> TitleViewHolder(inflate(parent, R.layout.item_search_section_title))
        else -> object : RecyclerView.ViewHolder(inflate(parent, R.layout.item_search_loading)) {}
    }

    /**
     * The cast yields null unless the row sits in a StaggeredGridLayoutManager, so in list mode no
     * span is set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            holder.itemViewType == TYPE_TITLE || holder.itemViewType == TYPE_LOADING
        // The anonymous loading holder matches no branch and needs no binding.
        when (holder) {
            is TrainingViewHolder -> holder.bind(items[position] as TrainingUiModel)
            is UserViewHolder -> holder.bind(items[position] as UserUiModel)
            is GroupViewHolder -> (items[position] as GroupUiModel).let { group ->
                holder.bind(group)
                // Groups get their click listener here, while users and activities get theirs in
                // their holder's bind and trainings get it when the holder is created.
                holder.itemView.setOnClickListener { listener.onGroupClick(group) }
            }
            is ActivityViewHolder -> holder.bind(items[position] as CourseElementUiModel)
            is TitleViewHolder -> holder.title.text = items[position] as String
        }
    }

    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Inner so that bind can reach the adapter's listener.
     */
    private inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val portrait: ImageView = itemView.findViewById(R.id.userPortrait)
        private val name: TextView = itemView.findViewById(R.id.userName)

        fun bind(user: UserUiModel) {
            portrait.setImage(user.image)
            name.text = user.name
            itemView.setOnClickListener { listener.onUserClick(user) }
        }
    }

    private inner class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.activityTitle)

        fun bind(element: CourseElementUiModel) {
            title.text = element.title
            itemView.setOnClickListener { listener.onCourseElementClick(element) }
        }
    }

    /**
     * Not inner, because it needs no listener.
     */
    private class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.sectionTitle)
    }

    private companion object {
        // The list's margins go around trainings, users and groups (SearchFragment).
        const val TYPE_TRAINING = 0
        const val TYPE_TITLE = 1
        const val TYPE_USER = 2
        const val TYPE_GROUP = 3
        const val TYPE_ACTIVITY = 4
        const val TYPE_LOADING = 5
    }
}
