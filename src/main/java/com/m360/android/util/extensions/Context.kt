package com.m360.android.util.extensions

import android.content.Context
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

/** Opens the soft keyboard for [view]; a null view opens none. */
fun Context.showKeyboard(view: View?) {
    view ?: return
    getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard of the window that [windowToken] names; a null token closes none. */
fun Context.hideKeyboard(windowToken: IBinder?) {
    windowToken ?: return
    getInputMethodManager().hideSoftInputFromWindow(windowToken, 0)
}

private fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
