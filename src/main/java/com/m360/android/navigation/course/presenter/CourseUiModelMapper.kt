/*
 * Builds what the course page shows. getCourseUiModel turns a course, its author and the user's
 * attempt into a course module, and getDownloadState turns a stored download state into a button
 * state or none. Labels, the locked texts and the duration text come from ResourcesRepository,
 * images come from the course and user image factories, and the description goes through the rich
 * text mapper.
 */
package com.m360.android.navigation.course.presenter

import com.m360.android.R
import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.navigation.course.model.CourseUiDownloadState
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.richtext.RichTextUiModelMapper
import javax.inject.Inject

/**
 * A course as its page shows it, alone or as a module of a program session ([sessionId]).
 */
class CourseUiModelMapper @Inject constructor(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,
    private val externalContentLabelMapper: ExternalContentLabelMapper,
    private val resourcesRepository: ResourcesRepository,
    private val richTextUiModelMapper: RichTextUiModelMapper,
) {

    /**
     * A locked course can't be started; it says why, unless the page sends the user to the
     * program the course is played in ([shouldRedirectToSession]). The user's [attempt] names the
     * elements already seen.
     */
    fun getCourseUiModel(
        course: Course,
        author: User?,
        attempt: Attempt?,
        isLocked: Boolean,
        sessionId: String?,
        shouldRedirectToSession: Boolean,
        canBePlayedOffline: Boolean,
    ): ModuleUiModel.Course {
        // A set makes the seen check for each element a lookup. With no attempt, or an attempt
        // with no elements, every element shows as unseen.
        val seenElementIds = attempt?.elements.orEmpty().map { it.id }.toSet()
        // A null author gives no author name and no portrait, and a null course name gives an
        // empty title. For external content, its mobile URL is preferred over its general one.
        return ModuleUiModel.Course(
            courseId = course.id,
            sessionId = sessionId,
            image = courseImageFactory.getImage(course.id),
            title = course.name.orEmpty(),
            authorName = author?.name,
            authorImages = listOfNotNull(author?.id?.let(userImageFactory::getPortrait)),
            description = course.description?.let(richTextUiModelMapper::map),
            unplayableMessage = if (isLocked && !shouldRedirectToSession) {
                // For example, isLocked true with shouldRedirectToSession false shows the locked
                // title and text; true with true, or isLocked false, gives null.
                ModuleUiModel.UnplayableMessage(
                    title = resourcesRepository.getString(R.string.module_locked_title),
                    text = resourcesRepository.getString(R.string.module_locked_text),
                )
            } else {
                null
            },
            elements = course.elements.orEmpty().map { element ->
                ModuleUiModel.Course.Element(
                    id = element.id,
                    title = element.name.orEmpty(),
                    typeLabel = getTypeLabel(element.elementType),
                    isSeen = element.id in seenElementIds,
                )
            },
            stats = course.duration?.let {
                // The duration is passed as the string's format argument, so a 25-minute course
                // fills 25 into the minutes text. A null duration gives no stats, and the median
                // score is left empty.
                ModuleUiModel.Course.Stats(time = resourcesRepository.getString(R.string.course_time_minutes, it), medianScore = null)
            },
            canBeStarted = !isLocked,
            shouldRedirectToSession = shouldRedirectToSession,
            canBePlayedOffline = canBePlayedOffline,
            isScorm = course.isScorm,
            externalContentUrl = course.externalContent?.let { it.mobileUrl ?: it.url },
        )
    }

    /** What the download button shows for [downloadState]; none while the state is unknown. */
    fun getDownloadState(downloadState: DownloadState): CourseUiDownloadState? = when (downloadState) {
        // Unknown gives no button state, and each of the other four states maps to the button
        // state of the same name.
        DownloadState.UNKNOWN -> null
        DownloadState.DOWNLOADABLE -> CourseUiDownloadState.DOWNLOADABLE
        DownloadState.DOWNLOADING -> CourseUiDownloadState.DOWNLOADING
        DownloadState.DOWNLOADED -> CourseUiDownloadState.DOWNLOADED
        DownloadState.ERROR_WHILE_DOWNLOADING -> CourseUiDownloadState.ERROR_WHILE_DOWNLOADING
    }

    /**
     * The when lists all four element types with no else, so a new CourseElementType won't compile
     * until it has a label here.
     */
    private fun getTypeLabel(type: CourseElementType): String = resourcesRepository.getString(
        when (type) {
            CourseElementType.MEDIAS -> R.string.course_element_media
            CourseElementType.SHEETS -> R.string.course_element_sheet
            CourseElementType.QUESTIONS -> R.string.course_element_question
            CourseElementType.POLLS -> R.string.course_element_poll
        }
    )
}
