package com.m360.android.design.extensions

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.m360.android.design.R
import com.m360.android.design.resolveAttribute

/** Lets the content draw under a transparent status bar. */
fun Activity.setTransparentStatusBar() {
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/** Colours the status bar with the dark primary colour of the theme. */
fun Activity.setThemeStatusBar() {
    window.statusBarColor = resolveAttribute(R.attr.colorPrimaryDark).data
}
