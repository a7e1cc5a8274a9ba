/*
 * Turns a DetailedProgram into the model for a program's main screen: a header, an agenda list
 * that mixes course cards, result or spacer rows and non-course module rows, and an empty feed.
 * map builds the first Content with a blank user count and no portraits, and update later fills
 * those two fields from a list of users, so callers run map first and pass its result to update.
 * The registration state and the program's progress decide which header actions appear, and
 * offline download states map onto UI download states. The remaining members turn error cases into
 * localized strings read through ResourcesRepository.
 */
package com.m360.android.navigation.program.main.presenter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.annotation.DrawableRes

import com.m360.android.R
import com.m360.android.core.network.api.Api
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedProgram
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.training.ui.image.VideoImageFactory
import com.m360.android.core.training.ui.image.VideoThumbnail
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.training.NonCourseModuleUiModel
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.navigation.program.main.model.AboutProgram
import com.m360.android.navigation.program.main.model.CourseResult
import com.m360.android.navigation.program.main.model.CourseSpacer
import com.m360.android.navigation.program.main.model.ProgramActions
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel

import java.text.NumberFormat

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Holds no mutable state of its own, so every result depends only on the arguments and on what the
 * injected helpers return.
 */
class ProgramMainUiMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val programImageFactory: ProgramImageFactory,
    private val userImageFactory: UserImageFactory,
    private val videoImageFactory: VideoImageFactory,
    private val trainingUiModelMapper: TrainingUiModelMapperHelper,
    private val api: Api,
) {
    fun map(detailedProgram: DetailedProgram): ProgramUiModel.Content {
        // The video thumbnail is built only when the program has media, and it is used only for
        // the about section of the header.
        val mediaImage = detailedProgram.media?.let(videoImageFactory::getVideoThumbnail)
        val header = mapProgram(
            program = detailedProgram,
            offlineState = detailedProgram.offlineState,
            mediaImage = mediaImage
        )
        val agenda = mapAgenda(detailedProgram.modules)
        // The feed is always empty and showFeeds is always false in the model built here; the
        // positional flags are passed as they stand.
        val emptyFeed = FeedUiModel(
            emptyList(),
            false,
            true,
            false
        )
        return ProgramUiModel.Content(
            header = header,
            showFeeds = false,
            agendaModules = agenda,
            feed = emptyFeed
        )
    }

    /**
     * userCount and portraits start blank here and are filled in later by update once the user
     * list is known.
     */
    private fun mapProgram(
        program: DetailedProgram,
        offlineState: DownloadState,
        mediaImage: VideoThumbnail?,
    ) = ProgramUiModel.Header(
        id = program.program.id,
        image = programImageFactory.getImage(program.program.id),
        name = program.program.name,
        authorName = program.authorName.orEmpty(),
        userCount = "",
        portraits = emptyList(),
        actions = mapActions(program),
        downloadState = mapDownloadState(offlineState),
        aboutProgram = getAboutProgram(program, mediaImage),
    )

    /**
     * Returns null only when both the description and the thumbnail are missing; a description
     * without media still gives an AboutProgram whose image is null.
     */
    private fun getAboutProgram(
        program: DetailedProgram,
        mediaImage: VideoThumbnail?
    ): AboutProgram? = if (program.program.description != null || mediaImage != null) {
        AboutProgram(
            about = program.program.description,
            appUrl = api.appUrl,
            image = mediaImage
        )
    } else {
        null
    }

    /**
     * A courseId takes precedence over the module type, so a module with a courseId is always
     * mapped as a course. A module without a courseId whose type is outside the displayed set is
     * dropped. Every kept module adds exactly two rows, which is why the list is typed as Any.
     */
    private fun mapAgenda(modules: List<DetailedModule>): List<Any> {
        return modules.flatMap {
            when {
                it.courseId != null -> mapCourseToAgenda(it)
                it.type in DISPLAYED_NON_COURSE_MODULE_TYPES -> mapNonCourseModuleToAgenda(it)
                else -> listOf()
            }
        }
    }

    /**
     * Produces a course card followed by either a result row, when the module has a success
     * condition, or a spacer. For example, a course with a success condition gives
     * [TrainingUiModel, CourseResult].
     */
    private fun mapCourseToAgenda(module: DetailedModule): List<Any> {
        val agenda = mutableListOf<Any>(mapCourseToTrainingUiModel(module))
        if (module.hasSuccessCondition) {
            agenda.add(mapCourseResult(module))
        } else {
            agenda.add(CourseSpacer)
        }
        return agenda
    }

    private fun mapCourseToTrainingUiModel(
        courseModule: DetailedModule
    ): TrainingUiModel = TrainingUiModel(
        trainingId = TrainingId(courseModule.courseId!!, TrainingType.COURSE),
        trainingImage = trainingUiModelMapper.getTrainingImage(
            id = TrainingId(courseModule.courseId!!, TrainingType.COURSE),
            null
        ),
        0,
        authorImage = courseModule.authorId?.let {
            trainingUiModelMapper.getAuthorImage(it)
        },
        author = courseModule.authorName.orEmpty(),
        title = courseModule.courseName.orEmpty(),
        duration = trainingUiModelMapper.getTrainingDuration(
            contentDuration = courseModule.courseDuration
        ),
        progress = trainingUiModelMapper.getTrainingProgress(
            progress = courseModule.progress
        ),
        isOverdue = false,
        isAccessible = courseModule.isEnabled,
        externalContentLabelRes = courseModule.course?.externalContent
            ?.let { trainingUiModelMapper.getExternalContentLabel(it.externalPlatform) },
    )

    /**
     * Converts to Float before dividing so integer division does not truncate the value. For
     * example, 75 becomes 0.75 and is formatted as "75%" in an English locale.
     */
    private fun mapCourseResult(courseModule: DetailedModule): CourseResult {
        val percent = NumberFormat.getPercentInstance().format(
            courseModule.minScoreForSuccess.toFloat() / 100
        )
        return CourseResult(
            successCondition = resourcesRepository.getString(
                R.string.programs_course_success_condition_formatted,
                percent
            ),
            success = courseModule.isSucceeded
        )
    }

    /**
     * listOfNotNull drops the module row if mapping it gives null, leaving only the spacer. When
     * called from mapAgenda the type has already been checked, so both rows are present.
     */
    private fun mapNonCourseModuleToAgenda(courseModule: DetailedModule): List<Any> {
        return listOfNotNull(
            mapNonCourseModuleToUIModel(courseModule),
            CourseSpacer
        )
    }

    private fun mapNonCourseModuleToUIModel(
        courseModule: DetailedModule
    ): NonCourseModuleUiModel? {
        // This guard repeats the filter in mapAgenda, so the method also returns null when it is
        // called directly with an undisplayed type.
        if (courseModule.type !in DISPLAYED_NON_COURSE_MODULE_TYPES) return null
        return NonCourseModuleUiModel(
            modulePosition = courseModule.position,
            imageRes = getNonCourseModuleDrawableRes(courseModule.type),
            title = courseModule.module.name ?: resourcesRepository.getString(R.string.classroom_default_title),
            address = courseModule.module.address ?: "",
            dateText = getNonCourseDateText(courseModule),
            alpha = getNonCourseAlpha(courseModule.type),
        )
    }

    /**
     * Both dates are required: if either one is missing, no date text is shown at all rather than
     * a partial range. Each date is printed with the locale's short date pattern.
     */
    private fun getNonCourseDateText(courseModule: DetailedModule): String? {
        return if (courseModule.module.startDate != null && courseModule.module.endDate != null) {
            resourcesRepository.getString(
                R.string.course_dates,
                DateTimeFormat.shortDate().print(courseModule.module.startDate),
                DateTimeFormat.shortDate().print(courseModule.module.endDate)
            )
        } else {
            null
        }
    }

    private fun getNonCourseAlpha(moduleType: ApiModuleType?): Float {
        // Synchronous events are drawn at 0.7 opacity, and every other type is drawn fully opaque.
        return if (moduleType == ApiModuleType.SYNCHRONOUS_EVENT) 0.7f else 1f
    }

    /**
     * Synchronous events reuse the classroom image. Any other type returns 0, meaning no drawable,
     * but the displayed-type filter keeps such types from reaching this method through the agenda.
     */
    @DrawableRes
    private fun getNonCourseModuleDrawableRes(moduleType: ApiModuleType?): Int {
        return when (moduleType) {
            ApiModuleType.CLASSROOM -> R.drawable.img_classroom
            ApiModuleType.WEBINAR -> R.drawable.img_webinar
            ApiModuleType.SYNCHRONOUS_EVENT -> R.drawable.img_classroom
            else -> 0
        }
    }

    /**
     * users.size is used both to pick the plural form and as the number shown. Only the first
     * three users get portraits, so 5 users give the count text for 5 with three portraits, and an
     * empty list gives the count for 0 with no portraits.
     */
    fun update(
        uiModel: ProgramUiModel.Content,
        users: List<String>
    ): ProgramUiModel {
        return uiModel.copy(
            header = uiModel.header.copy(
                userCount = resourcesRepository.getQuantityString(
                    R.plurals.user_count,
                    users.size,
                    users.size
                ),
                portraits = users.take(3).map(userImageFactory::getPortrait)
            )
        )
    }

    /**
     * The five states in the first branch share the progress-based rule and may return null, which
     * means no actions. A pending request or a wait-list place offers cancel text without a
     * primary or start action. Joining a limited-seat program offers both freeing the seat and
     * starting.
     */
    fun mapActions(detailedProgram: DetailedProgram): ProgramActions? = when (detailedProgram.registrationState) {
        ProgramRegistrationState.PROGRAM_NOT_STARTED,
        ProgramRegistrationState.PROGRAM_NOT_OPEN,
        ProgramRegistrationState.PROGRAM_ENDED,
        ProgramRegistrationState.USER_CAN_JOIN,
        ProgramRegistrationState.USER_JOINED -> getDefaultProgramActions(detailedProgram)

        ProgramRegistrationState.PROGRAM_NEED_REQUEST -> ProgramActions(
            cancelActionText = null,
            registrationText = getRegistrationText(detailedProgram.program.remainingSeats),
            showPrimaryAction = true,
            showStartAction = false
        )

        ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION -> ProgramActions(
            cancelActionText = resourcesRepository.getString(R.string.cancel),
            registrationText = resourcesRepository.getString(R.string.registration_request_sent),
            showPrimaryAction = false,
            showStartAction = false
        )

        ProgramRegistrationState.USER_ON_WAIT_LIST -> ProgramActions(
            cancelActionText = resourcesRepository.getString(R.string.action_free_my_seat),
            registrationText = resourcesRepository.getString(R.string.registration_on_waiting_list),
            showPrimaryAction = false,
            showStartAction = false,
        )

        ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS -> ProgramActions(
            cancelActionText = resourcesRepository.getString(R.string.action_free_my_seat),
            registrationText = null,
            showPrimaryAction = false,
            showStartAction = true,
        )
    }

    /**
     * With no seat count, the plain request text is returned. Otherwise the result is "request
     * text, a space, seats text", and only the request part is bold. For example, if the request
     * text has 20 characters, the bold span covers indices 0 to 20 and the seats text stays
     * regular.
     */
    private fun getRegistrationText(remainingSeats: Int?): CharSequence {
        val registrationText = resourcesRepository.getString(R.string.action_request_registration)
        return when {
            remainingSeats == null -> registrationText
            else -> {
                val remainingSeatsText = resourcesRepository.getQuantityString(
                    R.plurals.registration_remaining_seats,
                    remainingSeats,
                    remainingSeats
                )
                val mergedString = SpannableStringBuilder(String.format("%s %s", registrationText, remainingSeatsText))
                mergedString.setSpan(StyleSpan(Typeface.BOLD), 0, registrationText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mergedString
            }
        }
    }

    /**
     * The start action appears only when the program is not completed, is running, and
     * currentModule is below the module count. For example, with 4 modules and currentModule 4 the
     * method returns null.
     */
    private fun getDefaultProgramActions(detailedProgram: DetailedProgram): ProgramActions? {
        return if (detailedProgram.status.isCompleted.not() &&
            detailedProgram.program.runningState == Program.RunningState.RUNNING &&
            detailedProgram.status.currentModule < detailedProgram.modules.size
        ) {
            ProgramActions(
                cancelActionText = null,
                registrationText = null,
                showPrimaryAction = false,
                showStartAction = true
            )
        } else {
            null
        }
    }

    /**
     * Any download state not listed here, including any added later, is shown as not downloadable.
     */
    fun mapDownloadState(downloadState: DownloadState) = when (downloadState) {
        DownloadState.DOWNLOADABLE -> ProgramUiModel.DownloadUiModel.DOWNLOADABLE
        DownloadState.DOWNLOADING -> ProgramUiModel.DownloadUiModel.DOWNLOADING
        DownloadState.DOWNLOADED -> ProgramUiModel.DownloadUiModel.DOWNLOADED
        DownloadState.ERROR_WHILE_DOWNLOADING -> ProgramUiModel.DownloadUiModel.ERROR_WHILE_DOWNLOADING
        else -> ProgramUiModel.DownloadUiModel.NOT_DOWNLOADABLE
    }

    /**
     * Only these three errors have a message, and any other error throws IllegalArgumentException,
     * so callers must filter errors before calling this method.
     */
    fun getErrorMessage(error: ProgramDownloadInteractor.Error): String {
        return when (error) {
            ProgramDownloadInteractor.Error.NOT_ENOUGH_SPACE -> resourcesRepository.getString(
                R.string.error_storage_insufficient_message_program
            )
            ProgramDownloadInteractor.Error.CANCEL_FORBIDDEN -> resourcesRepository.getString(
                R.string.cancel_download_forbidden_if_shared
            )
            ProgramDownloadInteractor.Error.DELETE_FORBIDDEN -> resourcesRepository.getString(
                R.string.delete_forbidden_if_shared
            )
            else -> throw IllegalArgumentException("$error doesn't have any error message")
        }
    }

    /**
     * Each of these getters calls getString on every access instead of caching the text, so the
     * text always comes from the current resources.
     */
    val waitingAssessmentError: String get() {
        return resourcesRepository.getString(R.string.alert_waiting_assessment)
    }

    val waitingEmailError: String get() {
        return resourcesRepository.getString(R.string.alert_not_accessible_yet)
    }

    val classroomNotRegisteredError: String get() {
        return resourcesRepository.getString(R.string.classroom_not_registered_error)
    }

    fun getModuleNotStartedError(startDate: DateTime): String {
        // The date is added through LocalDate.toString, which gives the ISO yyyy-MM-dd form in the
        // DateTime's own zone, unlike the locale short dates used in the agenda.
        return resourcesRepository.getString(R.string.content_next_module_availability) + " " + startDate.toLocalDate()
    }

    val unavailableError: String get() {
        return resourcesRepository.getString(R.string.dialog_module_cant_be_accessed_yet)
    }

    val moduleBeingCorrectedError: String get() {
        return resourcesRepository.getString(R.string.dialog_module_is_being_corrected)
    }

    val previousModuleBeingCorrectedAlert: String get() {
        return resourcesRepository.getString(R.string.content_waiting_end_module)
    }

    val offlineExaminationForbiddenError: String get() {
        return resourcesRepository.getString(R.string.offline_exam_forbidden)
    }

    val notPlayableOfflineError: String get() {
        return resourcesRepository.getString(R.string.alert_course_not_playable_offline)
    }

    val onWaitListError: String get() {
        return resourcesRepository.getString(R.string.join_program_waiting_list)
    }

    val requestAlreadySentError: String get() {
        return resourcesRepository.getString(R.string.registration_waiting_validation)
    }

    val programNotAvailableError: String get() = resourcesRepository.getString(R.string.error_session_not_running_program)

    val refreshFailedError: String get() {
        return resourcesRepository.getString(R.string.error_failed_refresh)
    }

    companion object {
        /**
         * This list is checked both in mapAgenda and in mapNonCourseModuleToUIModel. A type added
         * here with no matching branch in getNonCourseModuleDrawableRes would get image resource
         * 0.
         */
        private val DISPLAYED_NON_COURSE_MODULE_TYPES = listOf(
            ApiModuleType.CLASSROOM,
            ApiModuleType.WEBINAR,
            ApiModuleType.SYNCHRONOUS_EVENT
        )
    }
}
