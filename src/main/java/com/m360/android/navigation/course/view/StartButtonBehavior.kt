/*
 * Sizes and places a ConstraintLayout holding a start button below the module view's description,
 * and switches it between a collapsed and an expanded constraint layout. The coordinator calls
 * onMeasureChild to set its visibility and exact height. It calls onDependentViewChanged whenever
 * a dependency moves, which runs updateState. updateState derives the expanded flag from the
 * bottom sheet state and the elements list position. Only when that flag flips does it build the
 * two ConstraintSets on first use and animate to one of them.
 */
package com.m360.android.navigation.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.m360.android.R
import com.m360.android.navigation.program.modules.view.ModuleView
import kotlin.math.max

class StartButtonBehavior(
    context: Context?,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<ConstraintLayout>(
    context, attrs
) {

    private lateinit var constraintCollapsed: ConstraintSet
    private lateinit var constraintExpanded: ConstraintSet
    private var isExpanded = false

    /**
     * The child tracks every RecyclerView and the bottom sheet, but a ModuleScrollView only while
     * that view is not yet laid out.
     */
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ) =
        dependency is RecyclerView ||
            dependency.id == R.id.bottomSheet ||
            (dependency is ModuleScrollView && !dependency.isLaidOut)

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {

        val res = parent.resources
        val moduleView = getModuleView(parent)
        // A showDescriptionBottom of 0 hides the button with INVISIBLE, so it still takes up its
        // measured space.
        child.visibility = if (moduleView.showDescriptionBottom == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        val startHeight = res.getDimensionPixelSize(R.dimen.course_start_height)
        val startMarginBottom = res.getDimensionPixelSize(R.dimen.course_start_collapsed_margin_bottom)
        val padTop = res.getDimensionPixelSize(R.dimen.course_elements_author_padding_top)
        // The height is the space below the description minus the author padding, floored at the
        // button height plus its bottom margin. For example, a parent of 1000 with the description
        // ending at 600 and padding 40 gives 360; if height plus margin were 400, 400 is used.
        child.measure(
            parentWidthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                max(
                    startHeight + startMarginBottom,
                    parent.measuredHeight - moduleView.showDescriptionBottom - padTop
                ),
                View.MeasureSpec.EXACTLY
            )
        )

        // Returning true tells the coordinator the child is already measured, so it does not
        // measure it again.
        return true
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ) = updateState(parent, child)

    // Expanded while the bottom sheet is shown or the elements list has scrolled up.
    fun updateState(
        parent: CoordinatorLayout,
        child: ConstraintLayout
    ): Boolean {

        val oldExpanded = isExpanded

        // This requires the bottomSheet view to carry a BottomSheetBehavior; any state other than
        // hidden counts toward expanding.
        val sheetState = BottomSheetBehavior.from(
            parent.findViewById<View>(R.id.bottomSheet)
        ).state
        val btnNotHidden = sheetState != BottomSheetBehavior.STATE_HIDDEN

        val elements = parent.findViewById<RecyclerView>(R.id.elementsView)
        val behavior = ElementsViewBehavior.from(elements)
        // When initialTop equals minTop, the list is always treated as scrolled, whatever its
        // current top.
        val elementsNotAtTop =
            elements.top < behavior.initialTop || behavior.initialTop == behavior.minTop

        isExpanded = btnNotHidden || elementsNotAtTop
        if (isExpanded != oldExpanded) {
            updateChildLayoutParams(child)
        }

        // The result reports whether the child's constraints were changed by this call.
        return isExpanded != oldExpanded
    }

    private fun initConstraintSets(constraintLayout: ConstraintLayout) {
        // Both sets are cloned from the layout as it is on the first flip and reused afterwards.
        // The collapsed set is therefore whatever the layout looked like before any expanded set
        // was applied.
        if (::constraintCollapsed.isInitialized) {
            return
        }

        constraintCollapsed = ConstraintSet()
        constraintCollapsed.clone(constraintLayout)

        constraintExpanded = ConstraintSet()
        constraintExpanded.clone(constraintLayout)
        constraintExpanded.apply {

            // The expanded form stretches startView to the parent's right edge, drops its top
            // anchor and pins its bottom with the expanded margin.
            constrainWidth(R.id.startView, ConstraintSet.MATCH_CONSTRAINT)

            connect(
                R.id.startView, ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
            )
            clear(R.id.startView, ConstraintSet.TOP)
            val expandedMarginBottom =
                constraintLayout.resources.getDimensionPixelSize(R.dimen.course_start_expanded_margin_bottom)
            connect(
                R.id.startView, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, expandedMarginBottom
            )
        }
    }

    private fun updateChildLayoutParams(
        constraintLayout: ConstraintLayout
    ) {
        initConstraintSets(constraintLayout)

        // The transition must begin before applyTo so the constraint change is animated rather
        // than applied at once.
        TransitionManager.beginDelayedTransition(constraintLayout)

        if (isExpanded) {
            constraintExpanded.applyTo(constraintLayout)
        } else {
            constraintCollapsed.applyTo(constraintLayout)
        }
    }

    private fun getModuleView(parent: ViewGroup): ModuleView {
        return parent.findViewById<View>(R.id.moduleView) as ModuleView
    }

    companion object {

        fun from(view: View): StartButtonBehavior {
            // Both casts throw unless the view's layout params are CoordinatorLayout params
            // holding this behavior.
            return (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as StartButtonBehavior
        }
    }
}
