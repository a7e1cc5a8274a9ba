package com.m360.android.player.correction.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.databinding.CorrectionForumViewBinding

/**
 * The first page of a correction: how the answer fared and the correction's explanation, which
 * "see more" unfolds, over the forum highlights of the question.
 */
internal class CorrectionForumViewHolder private constructor(
    private val binding: CorrectionForumViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val seeMoreToggler = SeeMoreToggler(binding)

    init {
        // The toggler reads the laid out height of the page.
        binding.root.post { seeMoreToggler.init() }
    }

    fun bind(correction: CorrectionContract.UiModel.Content, forumHighlight: ForumHighlightsUiModel) = with(binding) {
        val context = root.context
        titleView.setText(correction.title)
        titleView.setTextColor(ContextCompat.getColor(context, correction.textColor))
        correctionContainer.setBackgroundResource(correction.background)
        correctionView.richText = correction.description?.description
        forumHighlightsView.setUiModel(forumHighlight)
    }

    companion object {
        fun create(parent: ViewGroup, clickListener: ForumHighlightsView.ClickListener): CorrectionForumViewHolder {
            val binding = CorrectionForumViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.forumHighlightsView.setClickListener(clickListener)
            return CorrectionForumViewHolder(binding)
        }
    }
}
