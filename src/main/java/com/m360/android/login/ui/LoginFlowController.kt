package com.m360.android.login.ui

import android.app.Activity

/**
 * Where sign-in leads once a user is signed in.
 */
interface LoginFlowController {
    fun routeToMain(activity: Activity)
}
