/*
 * Wraps exactly one child view and, when that child's natural height exceeds collapsedHeight, lays
 * it out shorter and places an inflated bar with an overlay and a toggle button along the bottom.
 * The toggle drives expansionRatio between 0 and 1, either animated or set directly. Each change
 * fades the overlay and requests a new layout, so onMeasure and onLayout interpolate heights from
 * the ratio. The child and the bar are only captured in onFinishInflate, so measuring before
 * inflation completes would hit uninitialized properties.
 */
package com.m360.android.design

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.annotation.Px
import androidx.core.view.children
import androidx.core.view.isVisible

/**
 * Generic "see more" container: can contain any kind of view, not just text.
 *
 * Can contain a single child (see `onFinishInflate`).
 */
class SeeMoreContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr)
{

    @Px
    private val contentMarginBottom = resources.getDimensionPixelSize(R.dimen.see_more_content_margin_bottom)

    @Px
    var collapsedHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var textSeeLess: String? = null
        set(value) {
            field = value
            seeMoreToggleButton?.textOn = value
        }

    var textSeeMore: String? = null
        set(value) {
            field = value
            seeMoreToggleButton?.textOff = value
        }

    private var isSeeMoreNeeded = false

    private lateinit var contentView: View
    private lateinit var seeMoreContainer: View
    private lateinit var seeMoreOverlay: View
    private var seeMoreToggleButton: ToggleButton? = null
    private var expansionAnimator: ValueAnimator? = null

    /**
     * 0 means collapsed and 1 means fully expanded; for example, 0.25 gives an overlay alpha of
     * 0.75.
     */
    private var expansionRatio: Float = 0F
        set(value) {
            field = value
            seeMoreOverlay.alpha = 1F - value
            requestLayout()
        }

    /**
     * Extra height below the collapsed content: the bar's height minus the overlay's height plus
     * the bottom margin, so the overlay part of the bar overlaps the content's bottom edge. It
     * reads measured sizes, so seeMoreContainer must already be measured.
     */
    private val seeMoreOffsetHeight: Int
        @Px
        get() = seeMoreContainer.measuredHeight - seeMoreOverlay.measuredHeight + contentMarginBottom

    /**
     * The property setters run here while seeMoreToggleButton is still null, so the button texts
     * are applied later in addSeeMoreViews.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SeeMoreContainerView, defStyleAttr, 0)
            .apply {
                collapsedHeight = getDimensionPixelSize(R.styleable.SeeMoreContainerView_collapsedHeight, 0)
                textSeeMore = getString(R.styleable.SeeMoreContainerView_textSeeMore)
                textSeeLess = getString(R.styleable.SeeMoreContainerView_textSeeLess)
                recycle()
            }
    }

    private fun setSeeMoreNeeded(needed: Boolean) {
        isSeeMoreNeeded = needed
        seeMoreContainer.isVisible = needed
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findContentView()
        addSeeMoreViews()
    }

    private fun findContentView() {
        // The check must run before addSeeMoreViews adds the bar as a second child, otherwise the
        // count would be 2.
        if (childCount != 1) {
            throw IllegalStateException("SeeMoreContainerView should have one and only one child")
        }
        contentView = children.first()
    }

    private fun addSeeMoreViews() {
        // Inflated without a parent and then added below with explicit layout params: full width,
        // wrapped height.
        seeMoreContainer = inflate(context, R.layout.view_see_more_container, null)
        seeMoreOverlay = seeMoreContainer.findViewById(R.id.seeMoreOverlay)

        seeMoreToggleButton = seeMoreContainer.findViewById<ToggleButton>(R.id.seeMoreToggleButton).apply {
            // Checked means expanded, so each tap animates toward the opposite state.
            setOnCheckedChangeListener { _, isChecked ->
                setExpanded(isChecked, animated = true)
            }
            text = textSeeMore
            textOn = textSeeLess
            textOff = textSeeMore
        }

        val containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        addView(seeMoreContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight))
    }

    private fun setExpanded(expanded: Boolean, animated: Boolean) {
        val targetRatio = if (expanded) 1F else 0F
        // Cancelling keeps two animators from fighting, and the new one starts from the current
        // ratio, so reversing mid-animation continues smoothly.
        expansionAnimator?.cancel()
        if (animated) {
            // The ratio setter is private, so it is driven directly instead of through reflection
            expansionAnimator = ValueAnimator.ofFloat(expansionRatio, targetRatio).apply {
                addUpdateListener { expansionRatio = it.animatedValue as Float }
                start()
            }
        } else {
            expansionRatio = targetRatio
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The bar is measured first so seeMoreOffsetHeight is current when computeHeight runs.
        measureChild(seeMoreContainer, widthMeasureSpec, heightMeasureSpec)

        // An unspecified height lets the content report its full natural height for the comparison
        // below.
        contentView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        setSeeMoreNeeded(contentView.measuredHeight > collapsedHeight)
        setMeasuredDimension(contentView.measuredWidth, computeHeight())
    }

    @Px
    private fun computeHeight(): Int {
        return when {
            // Example: collapsedHeight 100, content 300, offset 40 and ratio 0.5 give 100 + 40 +
            // 0.5 × 200 = 240.
            !isSeeMoreNeeded -> contentView.measuredHeight
            else -> {
                val contentHeight = contentView.measuredHeight
                (collapsedHeight + seeMoreOffsetHeight + expansionRatio * (contentHeight - collapsedHeight)).toInt()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutContentView()
        layoutSeeMoreViews()
    }

    private fun layoutContentView() {
        @Px val contentHeight = when {
            !isSeeMoreNeeded -> contentView.measuredHeight
            else -> (collapsedHeight + expansionRatio * (contentView.measuredHeight - collapsedHeight)).toInt()
        }

        contentView.layout(0, 0, measuredWidth, contentHeight)
    }

    private fun layoutSeeMoreViews() {
        @Px val bottom = measuredHeight
        // The bar is pinned to the bottom of this view, so its top moves with the interpolated
        // total height.
        val top = bottom - seeMoreContainer.measuredHeight
        seeMoreContainer.layout(0, top, measuredWidth, bottom)
    }

}
