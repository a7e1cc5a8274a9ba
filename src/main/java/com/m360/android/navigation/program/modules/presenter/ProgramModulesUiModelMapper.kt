/*
 * Turns a DetailedProgram into the pager's content model. Each module becomes a course page, a
 * classroom or webinar page, or is dropped. The page to open first comes from an explicit index,
 * then from a course id, then defaults to 0. Course pages are built by CourseUiModelMapper, while
 * classroom and webinar pages are assembled here from image, rich text, date and string helpers.
 * getModuleNotStartedError is a separate entry point that builds the message for a module whose
 * start date lies ahead.
 */
package com.m360.android.navigation.program.modules.presenter

import com.m360.android.R
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.ApiModuleType.CLASSROOM
import com.m360.android.core.program.core.entity.ApiModuleType.WEBINAR
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedProgram
import com.m360.android.core.program.core.entity.ModuleStatus.PLAYABLE
import com.m360.android.core.program.core.entity.ModuleStatus.REPLAYABLE
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.navigation.course.presenter.CourseUiModelMapper
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.util.FromDateToDateTextMapper
import com.m360.mobile.util.extensions.indexOfOrNull
import javax.inject.Inject
import org.joda.time.DateTime

class ProgramModulesUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
    private val programImageFactory: ProgramImageFactory,
    private val richTextUiModelMapper: RichTextUiModelMapper,
    private val courseUiModelMapper: CourseUiModelMapper,
    private val fromDateToDateTextMapper: FromDateToDateTextMapper,
    private val resourcesRepository: ResourcesRepository
) {

    fun map(program: DetailedProgram, courseId: String?, currentItem: Int?): ProgramModulesUiModel.Content {
        val modules = program.modules.mapNotNull { mapModule(program.program.id, it) }
        return ProgramModulesUiModel.Content(
            modules = modules,
            currentItem = if (currentItem != null) {
                currentItem
            } else if (courseId != null) {
                // The search runs over the mapped list, so dropped modules do not shift indexes:
                // modules [course A, other type, webinar, course B] map to [A, webinar, B], and
                // B's id yields 2. A null result falls back to 0.
                getIndexOfCourse(modules, courseId)
            } else {
                null
            } ?: 0
        )
    }

    private fun mapModule(programId: String, module: DetailedModule): ModuleUiModel? =
        when {
            // A set courseId wins over the type check, and module.course must then be non-null or
            // the !! in mapCourse throws.
            module.courseId != null -> mapCourse(module, programId)
            module.module.type in listOf(CLASSROOM, WEBINAR) -> mapNonCourse(programId, module)
            else -> null
        }

    private fun mapCourse(module: DetailedModule, sessionId: String): ModuleUiModel.Course {
        // Passes true for any status other than PLAYABLE or REPLAYABLE, and the program id goes in
        // as the session id.
        val course = courseUiModelMapper.getCourseUiModel(
            module.course!!,
            module.author,
            module.attempt,
            module.status !in listOf(PLAYABLE, REPLAYABLE),
            sessionId,
            false,
            module.canBePlayedOffline
        )
        return course
    }

    /**
     * NonCourse entries cast to null, so they never match the non-null courseId.
     */
    private fun getIndexOfCourse(modules: List<ModuleUiModel>, courseId: String): Int? =
        modules.indexOfOrNull { (it as? ModuleUiModel.Course)?.courseId == courseId }

    /**
     * type!! cannot fail here because mapModule only routes CLASSROOM and WEBINAR, but
     * classroomSlotId must be set. The author name shows only when the team has exactly one
     * member, while every member gets a portrait. unplayableMessage is always null, so these pages
     * never show the unplayable block.
     */
    private fun mapNonCourse(programId: String, module: DetailedModule) =
        ModuleUiModel.NonCourse(
            eventId = module.module.classroomSlotId!!,
            image = programImageFactory.getImage(programId),
            title = module.module.name ?: "",
            authorName = module.team.singleOrNull()?.name,
            authorImages = module.team.map { userImageFactory.getPortrait(it.id) },
            description = module.module.message?.let(richTextUiModelMapper::map),
            unplayableMessage = null,
            datesText = getDatesText(module.module.startDate, module.module.endDate),
            address = module.module.address,
            startText = getActionText(module.module.type!!),
        )

    /**
     * Both dates are required; if either is missing, the page shows no date range.
     */
    private fun getDatesText(startDate: DateTime?, endDate: DateTime?) =
        if (startDate != null && endDate != null) {
            fromDateToDateTextMapper.map(startDate, endDate)
        } else {
            null
        }

    private fun getActionText(type: ApiModuleType) =
        when (type) {
            CLASSROOM -> resourcesRepository.getString(R.string.itinerary)
            WEBINAR -> resourcesRepository.getString(R.string.access_webinar)
            else -> ""
        }

    /**
     * Joda's LocalDate.toString gives the ISO year-month-day form, which is appended after one
     * space to the localized prefix.
     */
    fun getModuleNotStartedError(startDate: DateTime): String {
        val startDateText = startDate.toLocalDate().toString()
        return resourcesRepository.getString(R.string.content_next_module_availability) + " " + startDateText
    }
}
