package com.m360.android.mytrainings.core.entity

import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.entity.User

/**
 * A training the signed-in user follows: a program session or a path, with its author and how far
 * the user went. One the user can no longer act on (a session that ended) is not actionable.
 */
sealed class MyTraining {
    abstract val id: String
    abstract val name: String
    abstract val author: User?
    abstract val progress: Progress
    abstract val isActionable: Boolean

    data class Session(
        override val id: String,
        override val name: String,
        val authorId: String,
        override val author: User?,
        override val progress: Progress,
        override val isActionable: Boolean,
    ) : MyTraining()

    data class Path(
        override val id: String,
        override val name: String,
        val authorId: String,
        val libraryImage: String?,
        override val author: User?,
        override val progress: Progress,
    ) : MyTraining() {
        override val isActionable: Boolean get() = true
    }
}
