/*
 * Shows one module page: a header image sized and centered by hand over a constraint layout, plus
 * the title, authors, a description button and an unplayable notice filled in by bind. onMeasure
 * and onLayout both run after the superclass pass, so the image's size and position override
 * whatever the layout constraints gave it.
 */
package com.m360.android.navigation.program.modules.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.m360.android.databinding.ModuleViewBinding
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.mobile.util.ui.setImage
import kotlin.math.max

class ModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ModuleViewBinding.inflate(LayoutInflater.from(context), this)

    val actionContainer: FrameLayout
        get() = binding.actionContainer

    val imageView: ImageView
        get() = binding.imageView

    var onShowDescriptionButtonClick: (() -> Unit)? = null

    init {
        binding.showDescriptionButton.setOnClickListener { onShowDescriptionButtonClick?.invoke() }
    }

    /**
     * Takes the lower of the two bottom edges, those of the description button and the avatar row.
     */
    val showDescriptionBottom: Int
        get() = max(binding.showDescriptionButton.bottom, binding.userAvatarsView.bottom)

    fun bind(uiModel: ModuleUiModel) {
        binding.imageView.setImage(uiModel.image)
        binding.moduleNameView.text = uiModel.title
        binding.authorNameView.text = uiModel.authorName
        binding.authorNameView.isVisible = uiModel.authorName != null
        binding.userAvatarsView.setUserImages(uiModel.authorImages)
        // The description button stays hidden while an unplayable notice shows, even if a
        // description exists.
        binding.showDescriptionButton.isVisible =
            uiModel.description != null && uiModel.unplayableMessage == null
        binding.unplayableContainer.isVisible = uiModel.unplayableMessage != null
        binding.unplayableTitle.setText(uiModel.unplayableMessage?.title)
        binding.unplayableText.setText(uiModel.unplayableMessage?.text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The image takes the larger of 1.2 times the view width and the 16:9 width for the view
        // height. At 1000x500 that is max(1200, 889) = 1200 wide and 675 tall, which is wider than
        // the view.
        val max = max(measuredWidth * IMAGE_WIDTH_MULTIPLIER, measuredHeight * IMAGE_RATIO)
        imageView.measure(
            MeasureSpec.makeMeasureSpec(max.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((max / IMAGE_RATIO).toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Centers the image horizontally at the top; in the 1000-wide example it spans -100 to
        // 1100.
        imageView.layout(
            width / 2 - imageView.measuredWidth / 2, 0,
            width / 2 + imageView.measuredWidth / 2, imageView.measuredHeight
        )
    }

    companion object {
        /**
         * 9f makes this float division, about 1.78; with two ints it would be 1.
         */
        private const val IMAGE_RATIO = 16 / 9f
        private const val IMAGE_WIDTH_MULTIPLIER = 1.2f
    }
}
