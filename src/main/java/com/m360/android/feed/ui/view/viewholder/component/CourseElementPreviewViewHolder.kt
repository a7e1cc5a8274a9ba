/*
 * Fills a course element's preview. The view is public so that its holder can set a tap on the
 * whole preview. The recap's listener is set separately from bind.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View

import androidx.core.view.isVisible

import com.m360.android.feed.databinding.ViewFeedItemCourseElementPreviewBinding
import com.m360.android.feed.ui.model.component.CourseElementPreviewUiModel

/**
 * A course element in an entry: its name and how many reacted to it.
 */
class CourseElementPreviewViewHolder(val view: View) {

    private val binding = ViewFeedItemCourseElementPreviewBinding.bind(view)

    fun bind(uiModel: CourseElementPreviewUiModel) {
        binding.courseElementName.text = uiModel.name
        binding.reactionsRecap.text = uiModel.reactionsCount
        // A null count hides the recap, and the entry then pairs it with a null click listener.
        binding.reactionsRecap.isVisible = uiModel.reactionsCount != null
    }

    fun setOnReactionsRecapClickListener(listener: View.OnClickListener?) {
        binding.reactionsRecap.setOnClickListener(listener)
        binding.reactionsRecap.isClickable = listener != null
    }
}
