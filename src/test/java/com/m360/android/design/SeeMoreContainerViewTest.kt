/*
 * Checks SeeMoreContainerView under Robolectric with a single child of a chosen minimum height and
 * a collapsed height of 100. The test calls onFinishInflate by reflection after adding the child,
 * then measures at 400 px wide with unbounded height. A content taller than 100 is cut and a
 * toggle opens it whole; a shorter content is shown as it is.
 */
package com.m360.android.design

import android.view.View
import android.widget.ToggleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SeeMoreContainerViewTest {

    /**
     * The child's minimumHeight sets the content height the container measures.
     */
    private fun containerWith(contentHeight: Int): SeeMoreContainerView {
        val context = RuntimeEnvironment.getApplication()
        return SeeMoreContainerView(context).apply {
            collapsedHeight = 100
            addView(View(context).apply { minimumHeight = contentHeight })
            // As the inflater does once the child is added from a layout.
            SeeMoreContainerView::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
        }
    }

    private fun SeeMoreContainerView.measure() {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    @Test
    fun `a content taller than the collapsed height is cut, and the toggle opens it whole`() {
        val container = containerWith(contentHeight = 300)
        container.measure()
        val toggle = container.findViewById<ToggleButton>(R.id.seeMoreToggleButton)
        // The tests treat child 1 as the see-more part that onFinishInflate adds after the
        // content.
        val seeMore = container.getChildAt(1)
        // The height above the 100 px cut is the space the see-more part takes.
        val offset = container.measuredHeight - 100
        assertTrue(seeMore.visibility == View.VISIBLE)
        assertTrue(offset > 0)

        toggle.performClick()
        // Runs one second of main-looper time, so the opening animation can finish before
        // measuring again.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        container.measure()

        // Expanded, the height is the whole content plus the same see-more space; with 40 px of
        // offset it is 300 + 40 = 340.
        assertEquals(300 + offset, container.measuredHeight)
    }

    @Test
    fun `a content that fits is shown whole with no toggle`() {
        val container = containerWith(contentHeight = 80)
        container.measure()
        // 80 fits under 100, so the container is exactly as tall as its content and the toggle is
        // not shown.
        assertEquals(80, container.measuredHeight)
        assertFalse(container.getChildAt(1).visibility == View.VISIBLE)
    }
}
