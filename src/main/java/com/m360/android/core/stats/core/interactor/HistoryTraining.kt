package com.m360.android.core.stats.core.interactor

import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.core.entity.User

/**
 * A training the user followed, as the training history lists it.
 */
data class HistoryTraining(
    val id: String,
    val trainingType: Type,
    val name: String,
    val authorId: String,
    val author: User?,
    val progress: Progress,
    val isMobileFriendly: Boolean,
) {
    enum class Type {
        COURSE,
        PROGRAM,
    }
}
