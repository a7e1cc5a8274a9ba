/*
 * Binds an author ui model to one author row's views, and makes the portrait and the name open the
 * author. The caller sets the target name's click listener separately, outside bind.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View

import androidx.core.view.isVisible

import com.m360.android.feed.databinding.ViewFeedItemAuthorBinding
import com.m360.android.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.util.ui.setImage

/**
 * The author row of an entry: portrait, name, job, date, and where the entry was posted.
 */
class AuthorViewHolder(
    view: View,
    private val listener: OnAuthorClickListener?,
) {

    private val binding = ViewFeedItemAuthorBinding.bind(view)

    fun bind(uiModel: AuthorUiModel) {
        binding.authorPic.setImage(uiModel.image)
        binding.authorName.text = uiModel.name
        binding.authorDesc.text = uiModel.description
        // An empty or missing job hides both the job and the separator before the date, so the
        // date stands alone.
        binding.authorDesc.isVisible = !uiModel.description.isNullOrEmpty()
        binding.authorDateSeparator.isVisible = !uiModel.description.isNullOrEmpty()
        binding.date.text = uiModel.date
        binding.targetName.text = uiModel.targetName
        // Both views share one listener, rebuilt on each bind with the current user id.
        val onAuthorClick = View.OnClickListener { listener?.onAuthorClick(uiModel.userId) }
        binding.authorPic.setOnClickListener(onAuthorClick)
        binding.authorName.setOnClickListener(onAuthorClick)
    }

    /**
     * A null listener leaves the target name inert.
     */
    fun setTargetNameOnClickListener(listener: View.OnClickListener?) {
        binding.targetName.setOnClickListener(listener)
        binding.targetName.isClickable = listener != null
    }

    interface OnAuthorClickListener {
        fun onAuthorClick(userId: String)
    }
}
