/*
 * Moves and rotates a decorative view in a CoordinatorLayout as the sibling RecyclerView scrolls.
 * Ratios read from the CourseDecoration styleable turn each pixel of vertical movement into a
 * vertical offset and degrees of rotation. onLayoutChild places the view below the top of the
 * first RecyclerView child, against the right or left edge. Movement comes from two sources: the
 * scroll listener that layoutDependsOn attaches to the first RecyclerView it sees, and changes to
 * that dependency's top in onDependentViewChanged. Both sources go through scroll, which
 * accumulates offset and rotation on the view.
 */
package com.m360.android.navigation.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R

/**
 * A behavior that decorate the header of a course.
 *
 * It can translate according to the header being scrolled and rotate according to it too.
 */
class DecorationBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private val translationRatio: Float
    private val rotationRatio: Float

    /**
     * Saved position to allow a fine-grained scroll offset calculation on scroll.
     */
    private var lastTop: Int = -1
    /**
     * Non-null once a listener is attached, so only one RecyclerView ever receives it.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CourseDecoration)

        /**
         * Translate.y property.
         *
         * 1f = 1 pixel translation for 1 pixel scroll.
         */
        translationRatio = ta.getFloat(1, 1f)

        // 1 pixel scroll gives rotationRatio degrees of rotation
        rotationRatio = ta.getFloat(0, 0f)

        ta.recycle()
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val isRecyclerView = dependency is RecyclerView
        if (isRecyclerView && scrollListener == null) {
            ScrollListener(child).apply {
                (dependency as RecyclerView).addOnScrollListener(this)
                scrollListener = this
            }
        }
        // Any RecyclerView sibling counts as a dependency, so onDependentViewChanged fires
        // whenever it moves.
        return isRecyclerView
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val childLp = child.layoutParams as CoordinatorLayout.LayoutParams
        // Throws NoSuchElementException when the parent has no RecyclerView child. The
        // decoration's top is the list's top plus the child's top margin.
        val decorationTop = getRecyclerView(parent).top + childLp.topMargin
        // Only an exact Gravity.RIGHT takes this branch; any other value, including END or RIGHT
        // combined with a vertical flag, is laid out from the left margin. For example, a parent
        // width of 1080, a right margin of 16 and a child width of 200 give left 864 and right
        // 1064.
        if (childLp.gravity == Gravity.RIGHT) {
            val decorationLeft = parent.width - childLp.rightMargin

            child.layout(
                decorationLeft - child.measuredWidth,
                decorationTop,
                decorationLeft,
                decorationTop + child.measuredHeight
            )
        } else {
            val decorationLeft = childLp.leftMargin

            child.layout(
                decorationLeft,
                decorationTop,
                decorationLeft + child.measuredWidth,
                decorationTop + child.measuredHeight
            )
        }
        // Returning true tells CoordinatorLayout that this behavior has laid out the child itself.
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val newTop: Int = dependency.top
        // -1 marks that no top has been recorded, so the first call only stores the position.
        // After that, a top moving from 100 to 80 scrolls by -20.
        if (lastTop != -1) {
            scroll(child, newTop - lastTop)
        }
        lastTop = newTop
        return true
    }

    private fun scroll(view: View, dy: Int) {
        // Offsets and rotation add to the current values rather than replacing them. With
        // translationRatio 1 and rotationRatio 0.5, dy = -20 moves the view up 20 px and turns it
        // -10 degrees.
        ViewCompat.offsetTopAndBottom(view, (translationRatio * dy).toInt())

        view.rotation += dy * rotationRatio
    }

    private fun getRecyclerView(coordinatorLayout: CoordinatorLayout): RecyclerView {
        return coordinatorLayout.children.filterIsInstance<RecyclerView>().first()
    }

    private inner class ScrollListener(private val view: View) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy is negated so that the decoration moves up as the content scrolls down the list.
            scroll(view, -dy)
        }
    }

}
