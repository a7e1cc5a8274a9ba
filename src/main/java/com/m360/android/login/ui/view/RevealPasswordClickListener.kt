/*
 * Switches an EditText's masking from touch events and puts the cursor back after each switch.
 */
package com.m360.android.login.ui.view

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Shows the password in [passwordView] while the view it is set on is held down.
 */
class RevealPasswordClickListener(private val passwordView: EditText) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> reveal(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reveal(false)
        }
        // Returning true consumes every event, so the view never performs its own click.
        return true
    }

    private fun reveal(reveal: Boolean) {
        // Changing the transformation method moves the cursor, so its end is saved first.
        // selectionEnd is -1 when there is no selection, and coerceAtLeast turns that into 0.
        val selection = passwordView.selectionEnd
        passwordView.transformationMethod = if (reveal) null else PasswordTransformationMethod.getInstance()
        passwordView.setSelection(selection.coerceAtLeast(0))
    }
}
