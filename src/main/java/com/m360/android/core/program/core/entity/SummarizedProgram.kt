/*
 * A program's name, description, duration, author and the user's progress, without its modules.
 */
package com.m360.android.core.program.core.entity

import com.m360.android.core.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration

data class SummarizedProgram(
    val id: String,
    val name: String,
    val description: String?,
    val duration: TrainingDuration?,
    val author: String,
    val progress: Progress,
) {
    /**
     * Returns the same value as author, which holds the author's id.
     */
    val authorId: String get() = author
}
