package com.m360.android.util

import android.content.Intent

/** Starts an activity whose result goes back to the screen that started it. */
fun interface ActivityForResultStarter {
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
