/*
 * Turns a loaded DetailedPath into the description screen's content: a header with image, title,
 * author, description and an action, plus one training item per path step, in path order. Each
 * step is looked up by id in the path's course, sub-path or program template map and built from
 * that entity and its tracking. The same accessibility-to-text mapping fills each step's error and
 * is also called by the presenter to decide whether a tapped step may open.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.ui.description.PathDescriptionContract.UiModel.Content
import com.m360.mobile.path.ui.description.PathDescriptionContract.UiModel.Content.Header
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings

internal class PathDescriptionUiModelMapper(
    private val pathImageFactory: PathImageFactory,
    private val courseMapper: CourseToTrainingUiModelMapper,
    private val programImageFactory: ProgramImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationMapper: DurationUiMapper
) {

    fun map(detailedPath: DetailedPath): Content {
        return Content(
            header = mapHeader(detailedPath),
            steps = mapSteps(detailedPath)
        )
    }

    private fun mapHeader(detailedPath: DetailedPath): Header {
        return Header(
            image = pathImageFactory.getImage(detailedPath.path),
            title = detailedPath.path.name,
            author = detailedPath.users[detailedPath.path.authorId.toId()]?.name.orEmpty(),
            action = mapAction(detailedPath),
            description = detailedPath.path.description
        )
    }

    private fun mapAction(detailedPath: DetailedPath): Content.Header.Action? {
        // Enrollment is checked first: an unenrolled user always gets Register, even when steps
        // are available; an enrolled user gets Next only if some step is available, and otherwise
        // no action.
        return when {
            detailedPath.tracking.isEnrolled.not() -> Content.Header.Action.Register
            isNextStepAvailable(detailedPath) -> Content.Header.Action.Next
            else -> null
        }
    }

    private fun isNextStepAvailable(detailedPath: DetailedPath): Boolean {
        return detailedPath.firstAvailableStep != null
    }

    private fun mapSteps(detailedPath: DetailedPath): List<Content.Step> {
        return detailedPath.path.steps.map { step: Path.Step ->
            val trackingStep = detailedPath.getStepTracking(step)
            val training: TrainingUiModel = when (step.type) {
                // getValue throws NoSuchElementException if no entity was loaded for a step id, so
                // every step's id must be present in the map for its type.
                Path.Step.Type.Course -> mapStep(detailedPath, detailedPath.courses.getValue(step.id), trackingStep)
                Path.Step.Type.Path -> mapStep(detailedPath, detailedPath.subPaths.getValue(step.id), trackingStep)
                Path.Step.Type.ProgramTemplate -> mapStep(
                    detailedPath,
                    detailedPath.programTemplates.getValue(step.id),
                    trackingStep
                )
            }

            Content.Step(
                training = training,
                // No error is shown for steps that are only inaccessible because the user isn't enrolled
                error = getAccessibilityErrorText(trackingStep.accessibility).takeUnless {
                    // Example: an enrolled user with a Linearity step gets the
                    // mustFinishPreviousSteps text, while an unenrolled user's NotEnrolled step
                    // gets null.
                    trackingStep.accessibility == PathTracking.Accessibility.NotEnrolled
                }
            )
        }
    }

    /*
     * Course step
     */

    private fun mapStep(detailedPath: DetailedPath, course: Course, stepTracking: PathTracking.StepTracking): TrainingUiModel {
        // Starts from the shared course mapping and overrides only tracking-based fields.
        // isAccessible is forced true while the user is not enrolled, so an unenrolled user sees
        // even a Linearity-locked step as accessible; enrolled users see the step's own flag.
        return courseMapper.map(course, detailedPath.users)
            .copy(
                progress = TrainingProgress(stepTracking.progress, null),
                isAccessible = stepTracking.isAccessible || !detailedPath.tracking.isEnrolled,
                isOptional = stepTracking.step.isOptional
            )
    }

    /*
     * Path step
     */

    private fun mapStep(detailedPath: DetailedPath, subPath: Path, stepTracking: PathTracking.StepTracking): TrainingUiModel {
        // Built field by field, with no shared mapper. The hex color literal exceeds Int range, so
        // Kotlin types it as Long, and toInt keeps its low 32 bits. The unnamed null fills, by
        // position, the parameter between isAccessible and isOptional.
        return TrainingUiModel(
            trainingId = TrainingId(subPath.id, TrainingType.PATH),
            trainingImage = pathImageFactory.getImage(subPath),
            placeBackgroundColor = 0xFF8E51E7.toInt(),
            authorImage = detailedPath.users[subPath.authorId.toId()]?.id?.let(userImageFactory::getPortrait),
            author = detailedPath.users[subPath.authorId.toId()]?.name.orEmpty(),
            title = subPath.name,
            duration = durationMapper.mapDuration(subPath.duration),
            progress = TrainingProgress(stepTracking.progress, null),
            isOverdue = false,
            isAccessible = stepTracking.isAccessible || !detailedPath.tracking.isEnrolled,
            null,
            isOptional = stepTracking.step.isOptional
        )
    }

    /*
     * Program step
     */

    private fun mapStep(detailedPath: DetailedPath, programTemplate: ProgramTemplate, stepTracking: PathTracking.StepTracking): TrainingUiModel {
        return TrainingUiModel(
            trainingId = TrainingId(programTemplate.id, TrainingType.PROGRAM),
            trainingImage = programImageFactory.getTemplateImage(programTemplate.id, programTemplate.companyId),
            placeBackgroundColor = 0xFF194883.toInt(),
            authorImage = programTemplate.authorId?.let {
                detailedPath.users[it.toId()]?.id?.let(userImageFactory::getPortrait)
            },
            author = programTemplate.authorId?.let { detailedPath.users[it.toId()]?.name.orEmpty() }.orEmpty(),
            title = programTemplate.name,
            duration = durationMapper.mapDuration(programTemplate.duration),
            progress = TrainingProgress(stepTracking.progress, null),
            isOverdue = false,
            isAccessible = stepTracking.isAccessible || !detailedPath.tracking.isEnrolled,
            null,
            isOptional = stepTracking.step.isOptional
        )
    }

    /*
     * Accessibility errors
     */

    fun getAccessibilityErrorText(accessibility: PathTracking.Accessibility): String? {
        // Accessible is the only case that returns null. Every other case returns a localized
        // string looked up by key, and callers treat that text as the reason the step is locked.
        return when (accessibility) {
            PathTracking.Accessibility.Accessible -> null
            PathTracking.Accessibility.NotEnrolled -> Strings.get("notEnrolledToPath")
            PathTracking.Accessibility.Linearity -> Strings.get("mustFinishPreviousSteps")
            PathTracking.Accessibility.NoSession -> Strings.get("noSessionAvailable")
            PathTracking.Accessibility.Unknown -> Strings.get("stepsNotAvailable")
        }
    }
}
