package com.m360.android.core.training.ui.mapper

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.m360.android.R
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

/**
 * What training cards (courses, programs, paths) share: their image and colour by kind, their
 * author's portrait, their length, how far the user went and the label of an external content.
 */
class TrainingUiModelMapperHelper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val courseImageFactory: CourseImageFactory,
    private val programImageFactory: ProgramImageFactory,
    private val pathImageFactory: PathImageFactory,
    private val userImageFactory: UserImageFactory,
    private val externalContentLabelMapper: ExternalContentLabelMapper,
) {

    /** [libraryImage] is the library icon a path may show instead of its own image. */
    fun getTrainingImage(id: TrainingId, libraryImage: String?): Image = when (id.type) {
        TrainingType.COURSE -> courseImageFactory.getImage(id.id)
        TrainingType.PROGRAM -> programImageFactory.getImage(id.id)
        TrainingType.PATH -> pathImageFactory.getImage(id.id, libraryImage)
    }

    /** The colour of a training's kind, as the placeholder behind its image shows it. */
    @ColorInt
    fun getTrainingColor(type: TrainingType): Int = when (type) {
        TrainingType.COURSE -> 0xFF2D6CB0.toInt()
        TrainingType.PROGRAM -> 0xFF194883.toInt()
        TrainingType.PATH -> 0xFF8E51E7.toInt()
    }

    fun getAuthorImage(authorId: String): Image = userImageFactory.getPortrait(authorId)

    /** A course's length, in minutes; none when unknown. */
    fun getTrainingDuration(contentDuration: Int?): String? =
        contentDuration?.let { resourcesRepository.getString(R.string.course_time_minutes, it) }

    /** None until the user started the training. */
    fun getTrainingProgress(progress: Progress): TrainingProgress? =
        progress.percent?.let { TrainingProgress(it, null) }

    @StringRes
    fun getExternalContentLabel(externalPlatform: String): Int = externalContentLabelMapper.map(externalPlatform)
}
