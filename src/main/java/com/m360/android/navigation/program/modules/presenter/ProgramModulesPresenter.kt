/*
 * Drives the program-modules screen. start shows a loading state, loads the detailed program in
 * the injected UI scope, caches it and renders it through the mapper. It also logs a play event
 * when the opened course is playable. The cached program is the only shared state, and module
 * actions look modules up in it by classroom slot id, so they do nothing until a load has
 * succeeded. Webinar and classroom starts first ask the view for confirmation, and the confirmed
 * callbacks then reach the navigator.
 */
package com.m360.android.navigation.program.modules.presenter

import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedProgram
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor.Request
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor.Response.Failure
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor.Response.Success
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.CalendarEvent
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.android.player.analytics.AmplitudePlayerAnalytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * CoroutineScope is delegated to uiScope, so the launch in start runs with that scope's dispatcher
 * and job, and cancelling that scope cancels a pending load.
 */
class ProgramModulesPresenter @Inject constructor(
    private val view: ProgramModulesContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: ProgramModulesUiModelMapper,
    private val programLoader: LoadDetailedProgramInteractor,
    private val navigator: ProgramModulesContract.Navigator,
    private val playerAnalytics: AmplitudePlayerAnalytics
) : CoroutineScope by uiScope, ProgramModulesContract.Presenter {

    /**
     * Null until the first successful load, and written only in load.
     */
    private var detailedProgram: DetailedProgram? = null

    override fun start(programId: String, initialCourseId: String, currentItem: Int?) {
        view.setUiModel(ProgramModulesUiModel.Loading)
        launch { load(programId, initialCourseId, currentItem, forceRefresh = true) }
    }

    /**
     * The first attempt forces a refresh. On Failure, handleFailure retries once with forceRefresh
     * false, and only that second failure shows the error state, so the retry cannot loop.
     */
    private suspend fun load(programId: String, courseId: String, currentItem: Int?, forceRefresh: Boolean) {
        when (val response = programLoader.load(Request(programId, forceRefresh))) {
            is Success -> {
                detailedProgram = response.detailedProgram
                logAmplitudeEvent(response.detailedProgram, courseId)
                view.setUiModel(uiModelMapper.map(response.detailedProgram, courseId, currentItem))
            }
            Failure -> handleFailure(forceRefresh, programId, courseId, currentItem)
        }
    }

    private suspend fun handleFailure(forceRefresh: Boolean, programId: String, courseId: String, currentItem: Int?) {
        when (forceRefresh) {
            true -> load(programId, courseId, currentItem, forceRefresh = false)
            else -> view.setUiModel(ProgramModulesUiModel.Error)
        }
    }

    private fun logAmplitudeEvent(
        detailedProgram: DetailedProgram,
        courseId: String
    ) {
        // Logs only when the opened course is among the program's modules with status PLAYABLE or
        // REPLAYABLE; a missing course or any other status logs nothing.
        detailedProgram.modules
            .find { it.courseId == courseId }
            ?.takeIf { it.status in listOf(ModuleStatus.PLAYABLE, ModuleStatus.REPLAYABLE) }
            ?.let { playerAnalytics.onPlayTraining(courseId, detailedProgram.program.id) }
    }

    override fun onStartModule(uiModel: ModuleUiModel.NonCourse) {
        val module: DetailedModule? = detailedProgram
            ?.modules
            ?.find { it.module.classroomSlotId == uiModel.eventId }
        // The !! cannot fail here, because a non-null type implies the module was found. A
        // non-matching eventId, or any other module type, is ignored.
        when (module?.module?.type) {
            ApiModuleType.WEBINAR -> onStartWebinar(module!!)
            ApiModuleType.CLASSROOM -> onStartClassroom(module!!)
            else -> Unit
        }
    }

    private fun onStartWebinar(detailedModule: DetailedModule) {
        val startDate = detailedModule.module.startDate
        when {
            // A webinar whose start date is in the future shows a not-started error instead of
            // redirecting. A past or missing start date goes ahead, and a null url does nothing.
            startDate?.isAfterNow == true -> view.showError(
            uiModelMapper.getModuleNotStartedError(startDate))
            else -> detailedModule.module.url?.let { view.askForRedirectionToWebinar(it) }
        }
    }

    private fun onStartClassroom(detailedModule: DetailedModule) =
        view.askForRedirectionToClassroom(
            detailedModule.module.geocode,
            detailedModule.module.address
        )

    override fun onRedirectionToWebinarConfirmed(url: String) = navigator.routeToWebinar(url)

    override fun onRedirectionToClassroomConfirmed(geocode: Geocode?, address: String?) {
        when {
            // With neither geocode nor address there is no destination, so the confirmation is
            // dropped.
            geocode != null || address != null -> navigator.routeToClassroom(geocode, address)
        }
    }

    override fun onAddToCalendar(uiModel: ModuleUiModel.NonCourse) {
        detailedProgram
            ?.let { buildCalendarEvent(it, uiModel) }
            ?.let { navigator.routeToAddCalendarEvent(it) }
    }

    private fun buildCalendarEvent(
        detailedProgram: DetailedProgram,
        moduleUiModel: ModuleUiModel.NonCourse
    ): CalendarEvent? {
        // A calendar event needs a matched module with both dates; otherwise the method returns
        // null and onAddToCalendar routes nothing. The description joins message and url with a
        // newline and skips nulls, so a module with only a url gets just the url.
        val module = detailedProgram.modules.find { it.module.classroomSlotId == moduleUiModel.eventId }?.module
        val startDate = module?.startDate
        val endDate = module?.endDate
        return when {
            module == null -> null
            startDate == null -> null
            endDate == null -> null
            else -> CalendarEvent(
                title = module.name.orEmpty(), startDate = startDate, endDate = endDate,
                location = module.address,
                description = listOfNotNull(module.message, module.url).joinToString("\n")
            )
        }
    }
}
