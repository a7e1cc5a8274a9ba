package com.m360.android.path.navigation

import android.content.Context
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.mobile.program.navigation.ProgramNavigator

/** Opens the session of a path's program step on the program page. */
internal class ActivityProgramNavigator(
    private val context: Context,
) : ProgramNavigator {
    override fun navigateToSession(sessionId: String) {
        context.startActivity(ProgramActivity.createIntent(context, sessionId))
    }
}
