package com.m360.android.util.extensions

import android.view.View

/** Gives this view the focus and opens the soft keyboard for it. */
fun View.requestFocusWithKeyboard() {
    requestFocus()
    context.showKeyboard(this)
}

/** Takes the focus from this view and closes the soft keyboard. */
fun View.clearFocusAndKeyboard() {
    clearFocus()
    context.hideKeyboard(windowToken)
}
