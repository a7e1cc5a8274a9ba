package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/** A training (course, program or path) as its card shows it. */
public data class TrainingUiModel(
    val trainingId: TrainingId,
    val trainingImage: Image?,
    val placeBackgroundColor: Int,
    val authorImage: Image?,
    val author: String,
    val title: String,
    val duration: String?,
    val progress: TrainingProgress?,
    val isOverdue: Boolean = false,
    val isAccessible: Boolean = true,
    val externalContentLabelRes: Int? = null,
    val isOptional: Boolean = false,
) {
    /**
     * The form the training history builds its cards in: a training not made for mobile is out of
     * reach; it shows no duration, description or task count.
     */
    constructor(
        id: TrainingId,
        image: Image?,
        color: Int,
        authorImage: Image?,
        authorName: String,
        title: String,
        @Suppress("UNUSED_PARAMETER") description: String?,
        status: TrainingProgress?,
        @Suppress("UNUSED_PARAMETER") completedTasks: Int?,
        isMobileFriendly: Boolean,
    ) : this(
        trainingId = id,
        trainingImage = image,
        placeBackgroundColor = color,
        authorImage = authorImage,
        author = authorName,
        title = title,
        duration = null,
        progress = status,
        isAccessible = isMobileFriendly,
    )
}

public data class TrainingId(val id: String, val type: TrainingType)

public enum class TrainingType { COURSE, PROGRAM, PATH }

/** How far the learner is in a training, in percent, with an optional text for it. */
public data class TrainingProgress(val percent: Int, val label: String?)
