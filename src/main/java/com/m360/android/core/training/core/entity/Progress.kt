package com.m360.android.core.training.core.entity

/**
 * How far a user went in a training, in percent; null percent means not started.
 */
data class Progress(
    val percent: Int?,
) {
    val isStarted: Boolean get() = percent != null
    val isCompleted: Boolean get() = percent != null && percent >= 100

    /** Started trainings first, the furthest along first; then those not started. */
    class Comparator : java.util.Comparator<Progress> {
        override fun compare(first: Progress, second: Progress): Int =
            (second.percent ?: -1).compareTo(first.percent ?: -1)
    }

    object Factory {
        fun newInstance(progress: Int?): Progress = Progress(progress?.coerceIn(0, 100))

        /**
         * A program session's progress as the API's JSON gives it: a number of percent, 0 for a
         * session not started yet. Any other value means no progress is known.
         */
        fun newInstanceFromProgram(userSessionProgress: Any?): Progress =
            newInstance((userSessionProgress as? Number)?.toInt()?.takeIf { it > 0 })
    }
}
