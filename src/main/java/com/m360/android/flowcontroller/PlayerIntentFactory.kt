package com.m360.android.flowcontroller

import android.content.Context
import android.content.Intent
import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import javax.inject.Inject

/**
 * The intents that open the course player on a course, alone or within a program; a program's course
 * plays offline when the context has no network (its page lets only a course that can be offline start then).
 */
class PlayerIntentFactory @Inject constructor() {

    fun newCourseIntent(context: Context, courseId: String): Intent =
        CoursePlayerActivity.newIntent(context, CoursePlayerActivity.Params(null, courseId, null, false, null))

    fun newProgramIntent(context: Context, courseId: String, programId: String): Intent =
        CoursePlayerActivity.newIntent(context, CoursePlayerActivity.Params(programId, courseId, null, !AppNetworkChecker(context).isNetworkAvailable(), null))
}
