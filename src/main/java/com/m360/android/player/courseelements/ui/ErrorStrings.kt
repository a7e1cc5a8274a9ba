/*
 * Turns each course element interactor's error into the string shown to the learner. The three
 * interactors share one message for OUTSIDE_OF_PLAYER, and each has its own message for its
 * failure.
 */
package com.m360.android.player.courseelements.ui

import androidx.annotation.StringRes
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor

/** The message of each error a course element shows. */
@StringRes
fun GetCourseElementInteractor.Error.toStringRes(): Int = when (this) {
    // The when has no else branch, so a new enum constant stops compilation until it is given a
    // message here.
    GetCourseElementInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    GetCourseElementInteractor.Error.FAILED_TO_GET_COURSE_ELEMENT -> R.string.error_failed_to_get_course_element
}

/**
 * Callers use these resource ids with CourseElementErrorViewMapper to build the error placeholder.
 */
@StringRes
fun SendUserAnswerInteractor.Error.toStringRes(): Int = when (this) {
    SendUserAnswerInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    SendUserAnswerInteractor.Error.FAILED_TO_SEND_ANSWER -> R.string.error_failed_to_send_answer
}

/**
 * OUTSIDE_OF_PLAYER maps to the same resource here as in the two functions above.
 */
@StringRes
fun GetCorrectionInteractor.Error.toStringRes(): Int = when (this) {
    GetCorrectionInteractor.Error.OUTSIDE_OF_PLAYER -> R.string.error_outside_of_player
    GetCorrectionInteractor.Error.FAILED_TO_GET_CORRECTION -> R.string.error_failed_to_get_correction
}
