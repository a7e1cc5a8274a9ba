/*
 * Shows a course entry: headband, cover image, title, author portrait and name, date and a like
 * button. Each bind refills every view and resets the like toggle and the row click, so nothing
 * from a previous entry remains on a reused row. A tap anywhere on the row opens the course.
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
import com.m360.android.feed.ui.model.CourseFeedItemUiModel
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.mobile.util.ui.setImage

class CourseFeedItemViewHolder(
    itemView: View,
    private val listener: Listener?,
) : RecyclerView.ViewHolder(itemView) {

    private val headbandViewHolder = HeadbandViewHolder(itemView.findViewById(R.id.headband))
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val authorImageView: ImageView = itemView.findViewById(R.id.authorImage)
    private val authorNameView: TextView = itemView.findViewById(R.id.authorName)
    private val dateView: TextView = itemView.findViewById(R.id.date)
    private val likeToggle: ToggleButton = itemView.findViewById(R.id.like)
    /**
     * One binder per row, sharing the row's listener for likes.
     */
    private val likeToggleBinder = LikeToggleBinder(listener)

    fun bind(uiModel: CourseFeedItemUiModel) {
        headbandViewHolder.bind(uiModel.headband)
        imageView.setImage(uiModel.image)
        titleView.text = uiModel.title
        // The portrait hides when the model has none, and any image left from an earlier entry
        // stays hidden with it.
        authorImageView.visibility = if (uiModel.authorImage != null) View.VISIBLE else View.GONE
        uiModel.authorImage?.let { authorImageView.setImage(it) }
        authorNameView.text = uiModel.authorName
        dateView.text = uiModel.date
        // Setting the toggle's state here reports no like to the listener.
        likeToggleBinder.bindLikeToggle(likeToggle, uiModel.likeToggleData)
        itemView.setOnClickListener { listener?.onCourseClicked(uiModel.courseId) }
    }

    /**
     * The listener handles both the like button and the row tap.
     */
    interface Listener : LikeToggleBinder.OnLikeListener {
        fun onCourseClicked(courseId: String)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener?): CourseFeedItemViewHolder = CourseFeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_feed_item_course, parent, false),
            listener,
        )
    }
}
