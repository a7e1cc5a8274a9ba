package com.m360.android.player.courseelements.ui.linker.question

import com.m360.mobile.util.log.Logger
import javax.inject.Inject

/**
 * Tells which of the two linker screens (select or swipe) a learner answered with, so both can be
 * compared.
 */
class LinkerAbTestLogger @Inject constructor() {

    fun onLinkerAnswered(courseElementId: String, isSwipe: Boolean) {
        Logger.i(TAG, "linker $courseElementId answered with the ${if (isSwipe) "swipe" else "select"} screen")
    }

    private companion object {
        const val TAG = "LinkerAbTest"
    }
}
