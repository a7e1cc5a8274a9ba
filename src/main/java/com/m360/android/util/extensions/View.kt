/*
 * Extension helpers that inflate layouts to a typed view, offset a view's top margin by the top
 * window inset, slide or fade a view in and out, pick ViewFlipper children by view or by enum
 * ordinal, and update TextSwitcher text. Only the inset listener keeps state of its own: the first
 * top margin, held in its closure.
 */
package com.m360.android.util.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowInsets
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * With attachToRoot true, LayoutInflater returns this parent instead of the inflated view, so T
 * must then match the parent.
 */
inline fun <reified T : View> ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean = false): T =
    LayoutInflater.from(context).inflate(layoutResId, this, attachToRoot) as T

/**
 * Adds the top system window inset as top margin to this view
 *
 * @param shouldConsume whether or not the insets should be consumed
 */
fun View.addWindowInsetToTopMargin(shouldConsume: Boolean = true) {
    // Kept from the first pass so that later inset passes add to the original margin rather than
    // stacking on an already offset one.
    var initialTopMargin: Int? = null
    setOnApplyWindowInsetsListener { view, windowInsets ->
        val statusBarInset = windowInsets.systemWindowInsetTop
        val baseTopMargin = initialTopMargin
            ?: ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).also { initialTopMargin = it }

        // Throws ClassCastException if the parent's layout params carry no margins. The top margin
        // becomes the original top margin plus the inset, e.g. 16 + 24 = 40.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                baseTopMargin + statusBarInset,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        // Consuming passes on insets with the top set to 0, keeping the left, right and bottom
        // values.
        if (shouldConsume) {
            getInsetsAfterConsuming(windowInsets)
        } else {
            windowInsets
        }
    }
}

@Suppress("DEPRECATION")
private fun getInsetsAfterConsuming(windowInsets: WindowInsets): WindowInsets {
    return windowInsets.replaceSystemWindowInsets(
        windowInsets.systemWindowInsetLeft,
        0,
        windowInsets.systemWindowInsetRight,
        windowInsets.systemWindowInsetBottom
    )
}

fun View.animateVisibilityFromBottom(shouldBeVisible: Boolean) {
    isEnabled = shouldBeVisible
    animate().cancel()

    // Slide distance puts the view fully below its resting spot, e.g. height 56 + bottom margin 16
    // = 72.
    val offset =
        height.toFloat() + (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

    // A view that is visible but still mid-slide gets a new animation, since only translationY 0
    // counts as fully shown.
    if (translationY == 0f && visibility == View.VISIBLE && shouldBeVisible) return
    if (visibility != View.VISIBLE && !shouldBeVisible) return

    when {
        shouldBeVisible -> {
            visibility = View.VISIBLE
            translationY = offset
            animate().translationY(0f)
        }
        visibility == View.VISIBLE -> {
            animate().translationY(offset).withEndAction {
                visibility = View.GONE
            }
        }
    }
}

/**
 * Visibility changes only at the end of the fade; the returned animator lets the caller set a
 * duration or chain further calls.
 */
fun View.animateVisibilityFade(shouldBeVisible: Boolean): ViewPropertyAnimator {
    return animate()
        .alpha(if (shouldBeVisible) 1f else 0f)
        .withEndAction {
            visibility = when (shouldBeVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
}

inline fun <reified T : View> ViewFlipper.currentView(): T = currentView as T

/**
 * Child index equals the enum ordinal, so the flipper's children must be laid out in the enum's
 * declaration order.
 */
inline fun <reified T : View, S : Enum<*>> ViewFlipper.getStateView(state: S): T {
    return getChildAt(state.ordinal) as T
}

fun ViewFlipper.flipView(view: View, forceAnimation: Boolean = false) {
    if (indexOfChild(view) == -1) {
        return
    }

    val childIndex = indexOfChild(view)

    if (forceAnimation || displayedChild != childIndex) {
        displayedChild = childIndex
    }
}

fun <S : Enum<*>> ViewFlipper.flipView(state: S, forceAnimation: Boolean = false) {
    if (forceAnimation || displayedChild != state.ordinal) {
        displayedChild = state.ordinal
    }
}

fun TextSwitcher.getText(): CharSequence? {
    return (currentView as? TextView)?.text ?: (currentView as? AppCompatTextView)?.text
}

/**
 * Empty text is replaced without animation, and different text animates in, e.g. "A" to "B"; equal
 * text is left as is.
 */
fun TextSwitcher.setCurrentOrAnimateText(value: String) {
    if (getText().isNullOrEmpty()) {
        setCurrentText(value)
    } else if (getText()?.toString() != value) {
        setText(value)
    }
}
