/*
 * Builds the end page's content from an attempt, with strings from the application resources: a
 * title chosen by the attempt's result and a plural sentence with the time spent.
 */
package com.m360.android.player.courseelements.ui.end.presenter

import android.app.Application
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import javax.inject.Inject

class CourseEndUiModelMapper @Inject constructor(
    private val application: Application,
) {

    /** The result of the closed attempt, and the time it took (in whole minutes, rounded up). */
    fun map(attempt: AttemptEntity): CourseEndContract.UiModel.Content {
        // Adds 59 before the integer division by 60, so any remainder rounds up, for example 61
        // gives 2, 120 gives 2 and 0 gives 0.
        val minutes = ((attempt.spentTime + 59) / 60).toInt()
        // minutes is passed twice, once to choose the plural form and once as the number in the
        // text.
        return CourseEndContract.UiModel.Content(
            title = application.getString(
                when (attempt.result) {
                    // Both success results share one title.
                    ApiModuleResult.SUCCESS,
                    ApiModuleResult.OFFLINE_ATTEMPT_MODULE_SUCCESS -> R.string.player_course_end_success
                    ApiModuleResult.FAILED -> R.string.player_course_end_failed
                    ApiModuleResult.WAIT -> R.string.player_course_end_wait
                    // An attempt without a result still gets a title, the finished one.
                    null -> R.string.player_course_end_finished
                }
            ),
            description = application.resources.getQuantityString(R.plurals.player_course_end_time, minutes, minutes),
        )
    }
}
