package com.m360.android.navigation.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.navigation.program.modules.view.ModuleView
import kotlin.math.min

/**
 * Places the course's elements below the module card's description button ([initialTop]); a
 * scroll up first slides the whole list up to the top of the screen ([minTop]), then scrolls it,
 * and a scroll down brings it back once its first element shows.
 */
class ElementsViewBehavior(
    context: Context?,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {

    var initialTop = 0
        private set
    var minTop = 0
        private set

    override fun layoutDependsOn(parent: CoordinatorLayout, child: RecyclerView, dependency: View) =
        dependency is ModuleScrollView

    override fun onLayoutChild(parent: CoordinatorLayout, child: RecyclerView, layoutDirection: Int): Boolean {
        // How far the list was slid up, kept across layouts.
        val slid = if (child.isLaidOut) initialTop - child.top else 0
        val moduleView = parent.findViewById<ModuleView>(R.id.moduleView)
        initialTop = moduleView.showDescriptionBottom +
            parent.resources.getDimensionPixelSize(R.dimen.course_elements_author_padding_top)
        parent.onLayoutChild(child, layoutDirection)
        ViewCompat.offsetTopAndBottom(child, (initialTop - slid).coerceIn(minTop, initialTop) - child.top)
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        if (target !== child) return
        val offset = when {
            dy > 0 && child.top > minTop -> -min(dy, child.top - minTop)
            dy < 0 && !child.canScrollVertically(-1) && child.top < initialTop -> min(-dy, initialTop - child.top)
            else -> 0
        }
        if (offset != 0) {
            ViewCompat.offsetTopAndBottom(child, offset)
            consumed[1] = -offset
        }
    }

    companion object {
        fun from(view: View): ElementsViewBehavior =
            (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as ElementsViewBehavior
    }
}
