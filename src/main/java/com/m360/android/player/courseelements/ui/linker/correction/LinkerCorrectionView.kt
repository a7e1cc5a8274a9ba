/*
 * A scrolling view for the correction of a linker question. It shows a title, a list of items
 * drawn by LinkerCorrectionAdapter, a next button and an optional button that opens a description
 * and media dialog. Callers attach the next action through setNextClickListener and push content
 * through setUiModel.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.player.R
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.LinkerCorrectionViewBinding

class LinkerCorrectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr), CorrectionDetailView {

    private val itemsAdapter = LinkerCorrectionAdapter(context)
    /**
     * Passing true attaches the inflated layout as this view's child, and a NestedScrollView can
     * hold only one direct child.
     */
    private val binding = LinkerCorrectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.itemsView.adapter = itemsAdapter
        // Puts a bottom margin, taken from linker_item_spacing, under each item row.
        binding.itemsView.addItemDecoration(
            MarginItemDecoration(resources, bottom = R.dimen.linker_item_spacing),
        )
    }

    override fun setNextClickListener(listener: View.OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    /**
     * This can be called again and again. Each call replaces the list and the click listener, and
     * the new listener captures the latest model.
     */
    fun setUiModel(model: LinkerCorrectionUiModel) {
        binding.questionView.text = model.title
        itemsAdapter.items = model.items
        binding.descriptionMediaButton.isVisible = model.descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            // The non-null assertion relies on the button being visible only when
            // descriptionAndMedia is present, as set on the line above.
            showDescriptionAndMediaDialog(model.descriptionAndMedia!!)
        }
    }

    /**
     * Only an AppCompatActivity context yields a fragment manager. With any other context, such as
     * a wrapper, no dialog is shown.
     */
    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            QuestionDescriptionDialog.newInstance(descriptionAndMedia)
                .show(it, null)
        }
    }
}
