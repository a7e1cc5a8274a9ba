/*
 * Feeds the three training kinds into one private map that builds a TrainingUiModel through the
 * helper. Each public overload picks where its fields live: a program's author id and progress
 * come from its summary, and a path's come from the nested path and its tracking. A course has a
 * duration but no progress.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.search.core.entity.SearchResult
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import javax.inject.Inject

/**
 * Programs, paths and courses found, as training cards.
 */
class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper,
) {

    fun map(program: SearchResult.Program): TrainingUiModel = map(
        id = TrainingId(program.id, TrainingType.PROGRAM),
        authorId = program.summary?.authorId,
        authorName = program.author?.name,
        title = program.name,
        duration = null,
        progress = program.summary?.progress,
    )

    /**
     * Only a tracked path shows progress; Progress.Factory turns the raw tracking value into a
     * Progress.
     */
    fun map(path: SearchResult.PathResult): TrainingUiModel = map(
        id = TrainingId(path.path.id, TrainingType.PATH),
        authorId = path.path.authorId,
        authorName = path.author?.name,
        title = path.path.name,
        duration = null,
        progress = path.tracking?.let { Progress.Factory.newInstance(it.progress) },
    )

    /**
     * The author id and name both come from the optional author, so a course without one shows no
     * author.
     */
    fun map(course: SearchResult.Course): TrainingUiModel = map(
        id = TrainingId(course.id, TrainingType.COURSE),
        authorId = course.author?.id,
        authorName = course.author?.name,
        title = course.name,
        duration = course.duration,
        progress = null,
    )

    /**
     * A null author id gives no author image, a null name shows as empty text, and a null progress
     * skips the helper; the duration goes to the helper even when it is null.
     */
    private fun map(
        id: TrainingId,
        authorId: String?,
        authorName: String?,
        title: String,
        duration: Int?,
        progress: Progress?,
    ) = TrainingUiModel(
        trainingId = id,
        trainingImage = helper.getTrainingImage(id, null),
        placeBackgroundColor = helper.getTrainingColor(id.type),
        authorImage = authorId?.let { helper.getAuthorImage(it) },
        author = authorName.orEmpty(),
        title = title,
        duration = helper.getTrainingDuration(contentDuration = duration),
        progress = progress?.let { helper.getTrainingProgress(progress = it) },
    )
}
