package com.m360.android.design

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/** Keeps the user from swiping this snackbar away. */
fun Snackbar.disableSwipe(): Snackbar = apply {
    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onShown(snackbar: Snackbar) {
            (snackbar.view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = null
        }
    })
}

/** Draws this snackbar in the colours of the app's theme. */
fun Snackbar.initTheme(): Snackbar = apply {
    view.setBackgroundColor(context.resolveAttribute(R.attr.colorPrimary).data)
    setActionTextColor(ContextCompat.getColor(context, R.color.snackbar_action))
}
