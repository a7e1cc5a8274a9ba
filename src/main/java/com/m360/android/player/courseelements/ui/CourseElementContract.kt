package com.m360.android.player.courseelements.ui

/**
 * What every course element screen asks of the player that hosts it.
 */
interface CourseElementContract {

    interface Navigator {
        /** The learner's answer to this question was sent. */
        fun onQuestionAnswered(courseElementId: String)

        /** The learner asks for the element after this one. */
        fun onNext(courseElementId: String)

        /** The element can't be shown at all: the host closes. */
        fun onClose()
    }
}
