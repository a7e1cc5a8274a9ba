/*
 * Switches the forum correction view between a collapsed state and an expanded state whenever
 * readMoreView is tapped. init must run before isExpanded is first set, because setState reads the
 * lateinit constraint sets. Those sets take a snapshot of the current layout: one is left as is
 * for the collapsed state, and the expanded one caps the height of correctionContainer. Each state
 * change updates, in order, the label text, the description alpha, the animated constraints, the
 * root height and the scroll behaviour.
 */
package com.m360.android.player.correction.view

import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.m360.android.player.R
import com.m360.android.player.databinding.CorrectionForumViewBinding

internal class SeeMoreToggler(private val binding: CorrectionForumViewBinding) {

    companion object {
        private const val ALPHA_FOCUSED = 1f
        private const val ALPHA_NON_FOCUSED = 0.4f
    }

    private lateinit var collapsedConstraintSet: ConstraintSet
    private lateinit var expandedConstraintSet: ConstraintSet

    fun init() {
        // Each tap flips the state, and the guarded setter of isExpanded then reapplies the
        // layout.
        binding.readMoreView.setOnClickListener { isExpanded = !isExpanded }

        val correctionContainer = binding.root
        val resources = correctionContainer.resources

        collapsedConstraintSet = ConstraintSet()
            .apply { clone(correctionContainer) }

        expandedConstraintSet = ConstraintSet()
            .apply {
                clone(correctionContainer)
                val marginBottom =
                    resources.getDimensionPixelSize(R.dimen.correction_expanded_margin_bottom)
                // The height is read from the root at the moment init runs. For example, a root of
                // 1000 px with a 100 px margin gives an expanded container of 900 px.
                constrainHeight(R.id.correctionContainer, correctionContainer.height - marginBottom)
            }
        // This applies the initial collapsed state, since isExpanded starts out false.
        setState()
    }

    private fun setState() = with(binding) {
        readMoreView.text = getText()
        correctionView.alpha = getDescriptionAlpha()
        setCorrectionConstraints(binding)
        // When expanded, the root wraps its content. When collapsed, it fills its parent.
        root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = when {
                isExpanded -> WRAP_CONTENT
                else -> MATCH_PARENT
            }
        }
        setScrollState(binding)
    }

    private fun setCorrectionConstraints(binding: CorrectionForumViewBinding) {
        // The transition has to begin before the constraint set is applied, so that the change is
        // animated rather than instant.
        TransitionManager.beginDelayedTransition(binding.root)
        if (isExpanded) {
            expandedConstraintSet.applyTo(binding.root)
        } else {
            collapsedConstraintSet.applyTo(binding.root)
        }
    }

    private fun setScrollState(binding: CorrectionForumViewBinding) {
        // Nested scrolling and the scrollbar are both enabled only in the expanded state.
        binding.correctionScrollView.isNestedScrollingEnabled = isExpanded
        binding.correctionScrollView.isVerticalScrollBarEnabled = isExpanded
    }

    /**
     * Setting this property before init has run fails, because the constraint sets are still
     * uninitialized.
     */
    var isExpanded: Boolean = false
        set(value) {
            // This guard skips the label, constraint and height work when the value does not
            // change.
            if (field != value) {
                field = value
                setState()
            }
        }

    private fun getText(): String = with(binding) {
        val resources = root.resources
        when {
            isExpanded -> resources.getString(R.string.action_see_less)
            else -> "...\n".plus(resources.getString(R.string.action_see_more))
        }
    }

    private fun getDescriptionAlpha(): Float = with(binding) {
        when {
            isExpanded -> ALPHA_FOCUSED
            else -> ALPHA_NON_FOCUSED
        }
    }
}
