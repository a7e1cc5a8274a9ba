/*
 * Scrollable correction screen for an ordering question. It implements the contract's View, and
 * setUiModel fills in the question, the user's order, the correction text and the item list. Both
 * the item read-more callback and the description button open a QuestionDescriptionDialog through
 * the hosting activity's fragment manager. onScrollChanged shifts the user-order header and the
 * items' top margin so they stay at the top of the visible area once scrolled past.
 */
package com.m360.android.player.courseelements.ui.order.correction.view

import android.content.Context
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
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import com.m360.android.player.databinding.OrderCorrectionViewBinding
import com.m360.android.richtext.RichText

class OrderCorrectionView(context: Context) : NestedScrollView(context),
    OrderCorrectionContract.View,
    CorrectionDetailView {

    /**
     * This is declared before binding so the adapter already exists when binding's apply block
     * attaches it.
     */
    private val itemsAdapter = ItemsAdapter().also {
        it.onReadMoreClickListener = { text ->
            showItemTextPopup(text)
        }
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this NestedScrollView's child.
     */
    private val binding: OrderCorrectionViewBinding = OrderCorrectionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).apply {
        itemsView.adapter = itemsAdapter
        itemsView.addItemDecoration(
            MarginItemDecoration(
                resources,
                bottom = R.dimen.order_item_spacing,
            ),
        )
    }

    override fun setNextClickListener(listener: View.OnClickListener) = binding.nextButton.setOnClickListener(listener)

    override fun setUiModel(uiModel: OrderCorrectionContract.UiModel) = with(binding) {
        questionView.text = uiModel.question
        descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        descriptionMediaButton.setOnClickListener {
            // The button is visible only when descriptionAndMedia is non-null, so checkNotNull
            // holds for any click on it.
            showDescriptionAndMediaDialog(
                descriptionAndMedia = checkNotNull(uiModel.descriptionAndMedia),
            )
        }
        userOrderTextView.text = uiModel.userOrderText
        correctionTitleView.text = uiModel.correctionTitle
        correctionTextView.text = uiModel.correctionOrderText
        itemsAdapter.items = uiModel.items
        // Returning Unit makes the with block match the override's return type.
        Unit
    }

    /**
     * If the context is not an AppCompatActivity, nothing is shown.
     */
    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(fragmentManager, null)
        }
    }

    /**
     * The popup wraps the plain item text in a RichText whose first argument is empty.
     */
    private fun showItemTextPopup(text: String) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            QuestionDescriptionDialog.newInstance(RichText("", text)).show(fragmentManager, null)
        }
    }

    /**
     * Example: if the header's top is 200 and t is 350, the header moves down 150. If the header's
     * bottom is 260, the margin moves down 90. When t is 100, both moves coerce to 0.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Keep the user order header and the items top margin pinned once scrolled past
        binding.userOrderContainer.translationY = (t - binding.userOrderContainer.top)
            .coerceAtLeast(0)
            .toFloat()
        binding.itemsMarginTop.translationY = (t - binding.userOrderContainer.bottom)
            .coerceAtLeast(0)
            .toFloat()
    }
}
