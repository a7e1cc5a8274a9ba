/*
 * Lets a WebView share vertical drags with a nested-scrolling parent. Each move is first offered
 * to the parent, the rest goes to the WebView's own scrolling, and whatever the WebView does not
 * use is offered to the parent again. The child helper keeps the nested-scrolling state, and each
 * NestedScrollingChild3 method forwards to it. Events reach the WebView shifted, so its own drag
 * tracking does not also count what the parent took or how far the view itself moved.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/** A web view that takes part in nested scrolling, so it scrolls along with its scrolling parent. */
open class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Enabled from the start, so drags are offered to a parent without any setup.
     */
    private val helper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }
    /**
     * The finger's y at the previous event, corrected whenever the view moves in the window.
     */
    private var lastY = 0
    /**
     * Reused out-arrays for the dispatch calls: consumed[1] is the part of dy the parent took, and
     * offset[1] is how far this view moved in the window.
     */
    private val consumed = IntArray(2)
    private val offset = IntArray(2)
    /**
     * The y shift added to every event of the current drag; it is reset on each down.
     */
    private var nestedOffsetY = 0

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                nestedOffsetY = 0
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive dy means the finger moved up: lastY 500 and y 480 give a dy of 20.
                var dy = lastY - y
                lastY = y
                var shift = 0
                // The parent takes its share first: if it consumes 15 of 20, only 5 is left, and
                // the event is shifted by 15 so the WebView also scrolls by only 5.
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    dy -= consumed[1]
                    nestedOffsetY += consumed[1]
                    shift = offset[1]
                    // The view moved by shift, so the finger's y in view coordinates changed
                    // without the finger moving; correcting lastY keeps the next dy to real finger
                    // motion.
                    lastY -= shift
                }
                // The WebView's own scroll is measured as the change in scrollY while it handles
                // the shifted event.
                val before = scrollY
                val result = dispatchShiftedTouch(event, nestedOffsetY)
                nestedOffsetY += shift
                val scrolled = scrollY - before
                // What the WebView did not scroll, dy - scrolled, is offered to the parent, so the
                // parent can keep moving once the page stops.
                if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset)) {
                    nestedOffsetY += offset[1]
                    lastY -= offset[1]
                }
                return result
            }
            // Ends the nested scroll, so the parent gets nothing more of this drag.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
        }
        // Down, up and cancel also reach the WebView, with the drag's shift added.
        return dispatchShiftedTouch(event, nestedOffsetY)
    }

    private fun dispatchShiftedTouch(event: MotionEvent, shiftY: Int): Boolean {
        // The shift is applied to a copy, so the caller's event keeps its coordinates; the copy is
        // recycled after the WebView handles it.
        val copy = MotionEvent.obtain(event)
        copy.offsetLocation(0f, shiftY.toFloat())
        val result = super.onTouchEvent(copy)
        copy.recycle()
        return result
    }

    /**
     * From here on, each nested-scrolling method forwards to the helper.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) { helper.isNestedScrollingEnabled = enabled }
    override fun isNestedScrollingEnabled(): Boolean = helper.isNestedScrollingEnabled
    override fun startNestedScroll(axes: Int): Boolean = helper.startNestedScroll(axes)
    override fun startNestedScroll(axes: Int, type: Int): Boolean = helper.startNestedScroll(axes, type)
    override fun stopNestedScroll() = helper.stopNestedScroll()
    override fun stopNestedScroll(type: Int) = helper.stopNestedScroll(type)
    override fun hasNestedScrollingParent(): Boolean = helper.hasNestedScrollingParent()
    override fun hasNestedScrollingParent(type: Int): Boolean = helper.hasNestedScrollingParent(type)
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean =
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean =
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        helper.dispatchNestedFling(velocityX, velocityY, consumed)
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        helper.dispatchNestedPreFling(velocityX, velocityY)
}
