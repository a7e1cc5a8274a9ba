package com.m360.android.navigation.deeplink.flow.starter

import android.content.Context
import android.content.Intent

/**
 * Starts the screen that a link opens in place of the deep link screen.
 */
interface ActivityStarter {
    val context: Context

    fun startInstead(intent: Intent)

    fun finish()
}
