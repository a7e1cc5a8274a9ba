package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Intent
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.navigation.landing.view.LandingActivity
import javax.inject.Inject

/**
 * The moves between the app's screens that several screens share.
 */
class FlowController @Inject constructor(
    private val playerIntentFactory: PlayerIntentFactory,
) : LoginFlowController {

    /** Signed in: home opens in a new task, and the sign-in screens are gone. */
    override fun routeToMain(activity: Activity) {
        activity.startActivity(
            Intent().setClassName(activity, LandingActivity.HOME_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
