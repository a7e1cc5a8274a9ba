/*
 * Works on the injected Activity: startInstead starts the intent and then finishes that activity,
 * so the new screen replaces it instead of stacking on it.
 */
package com.m360.android.navigation.deeplink.flow.starter

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class ActivityStarterImpl @Inject constructor(private val activity: Activity) : ActivityStarter {

    override val context: Context get() = activity

    override fun startInstead(intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }

    override fun finish() {
        activity.finish()
    }
}
