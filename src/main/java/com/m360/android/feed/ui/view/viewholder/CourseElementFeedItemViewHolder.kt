/*
 * Shows a course element entry: its headband and a preview. Tapping the preview opens the element,
 * and when a reactions count exists, tapping that count opens the reactions summary. Both click
 * listeners are set again on each bind, because the holder is reused for other entries.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.feed.R
import com.m360.android.feed.ui.model.CourseElementFeedItemUiModel
import com.m360.android.feed.ui.view.viewholder.component.CourseElementPreviewViewHolder
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.android.feed.ui.view.viewholder.component.ReactionsRecapClickListener

class CourseElementFeedItemViewHolder(
    itemView: View,
    private val listener: Listener?,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both sub views are found once, when the row is created.
     */
    private val headbandViewHolder = HeadbandViewHolder(itemView.findViewById(R.id.headband))
    private val previewViewHolder = CourseElementPreviewViewHolder(itemView.findViewById(R.id.courseElementPreview))

    fun bind(uiModel: CourseElementFeedItemUiModel) {
        headbandViewHolder.bind(uiModel.headband)
        val preview = uiModel.preview
        previewViewHolder.bind(preview)
        // The preview captured here belongs to this bind, so a reused row opens the element it now
        // shows.
        previewViewHolder.view.setOnClickListener {
            listener?.onCourseElementClicked(preview.courseElementId, preview.courseElementType, preview.courseId, preview.programId)
        }
        // With no count, the listener is null. That also makes the recap unclickable and clears
        // the listener left by a previous entry.
        previewViewHolder.setOnReactionsRecapClickListener(
            preview.reactionsCount?.let {
                View.OnClickListener { listener?.onReactionsRecapClick(preview.courseElementId, preview.courseElementType) }
            }
        )
    }

    interface Listener : ReactionsRecapClickListener {
        fun onCourseElementClicked(
            elementId: String,
            elementType: CourseElementType,
            courseId: String?,
            programId: String?,
        )
    }

    /**
     * Inflated without attaching, because RecyclerView adds the row itself.
     */
    companion object {
        fun create(parent: ViewGroup, listener: Listener?): CourseElementFeedItemViewHolder = CourseElementFeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_feed_item_course_element, parent, false),
            listener,
        )
    }
}
