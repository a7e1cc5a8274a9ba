/*
 * Drives the program detail screen by loading a detailed program, mapping it into a ProgramUiModel
 * that is pushed to the view on every assignment, and merging in the program feed and user list as
 * they arrive. Download taps go to the download interactor, whose callbacks update the header
 * download state, while module taps pass through registration checks before anything opens. start
 * must run first because programId is lateinit, and most click handlers do nothing until a
 * successful load has set detailedProgram. Feed events from the view are forwarded to
 * FeedPresenterHelper, which reports back through setFeedUiModel and highlightItem.
 */
package com.m360.android.navigation.program.main.presenter

import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedProgram
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor
import com.m360.android.core.utils.Freshness
import com.m360.android.core.utils.exception.OperationFailedException
import com.m360.android.design.training.NonCourseModuleUiModel
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.NetworkChecker

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acting as FeedContract.View lets the feed helper push feed models into this presenter, and
 * delegating CoroutineScope to uiScope makes every launch here run in that injected scope.
 */
@ActivityScoped
class ProgramMainPresenter @Inject constructor(
    private val view: ProgramMainContract.View,
    private val programLoader: LoadDetailedProgramInteractor,
    private val getRegistrationState: GetRegistrationStateInteractor,
    private val requestProgramRegistration: RequestProgramRegistrationInteractor,
    private val cancelProgramRegistration: CancelProgramRegistrationInteractor,
    private val programRepository: ProgramRepository,
    private val programUsersLoader: LoadProgramUsersInteractor,
    private val downloadInteractor: ProgramDownloadInteractor,
    private val uiMapper: ProgramMainUiMapper,
    private val feedHelper: FeedPresenterHelper,
    private val networkChecker: NetworkChecker,
    uiScope: CoroutineScope
) : ProgramMainContract.Presenter, FeedContract.View, CoroutineScope by uiScope {

    /**
     * Assigned by start; calls that read it before start throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var programId: String
    /**
     * Stays null until the first successful load, so click handlers that go through it do nothing
     * until then.
     */
    private var detailedProgram: DetailedProgram? = null
    /**
     * Stays UNKNOWN until a load succeeds or a download callback fires, and onTapDownloadButton
     * throws while it is UNKNOWN.
     */
    private var downloadState = DownloadState.UNKNOWN
    /**
     * Holds the latest feed update so it can be merged into the Content model when the program
     * loads after the feed.
     */
    private var feedUiModel: FeedUiModel? = null
    /**
     * The observable delegate calls view.setUiModel on every assignment, even when the new value
     * equals the old one.
     */
    private var uiModel: ProgramUiModel by Delegates.observable<ProgramUiModel>(ProgramUiModel.Loading) { _, _, newValue ->
        view.setUiModel(newValue)
    }

    init {
        // The view and download handlers are registered at construction, so callbacks can arrive
        // before start has set programId.
        feedHelper.setView(this)
        setupInteractorHandlers()
    }

    /**
     * Interactor events map to fixed states, while errors go through handleDownloadError, which
     * decides whether a popup is also shown.
     */
    private fun setupInteractorHandlers() {
        downloadInteractor.apply {
            setDownloadStartedHandler { updateDownloadState(DownloadState.DOWNLOADING) }
            setDownloadFinishedHandler { updateDownloadState(DownloadState.DOWNLOADED) }
            setDownloadDeleteHandler { updateDownloadState(DownloadState.DOWNLOADABLE) }
            setDownloadErrorHandler { error -> handleDownloadError(error) }
        }
    }

    override fun start(programId: String) {
        this.programId = programId
        uiModel = ProgramUiModel.Loading
        loadAndShowProgramAndFeed()
    }

    /**
     * Reuses the programId stored by start and does a normal load without forceRefresh.
     */
    override fun onRetry() {
        uiModel = ProgramUiModel.Loading
        loadAndShowProgramAndFeed()
    }

    /**
     * A retry after an error uses the same path as a first download, and the cancel and delete
     * actions run only if the user picks them in the menu.
     */
    override fun onTapDownloadButton() {
        when (downloadState) {
            DownloadState.DOWNLOADABLE,
            DownloadState.ERROR_WHILE_DOWNLOADING -> downloadInteractor.download(programId)
            DownloadState.DOWNLOADING -> view.showCancelDownloadMenu { downloadInteractor.cancelDownload(programId) }
            DownloadState.DOWNLOADED -> view.showDeleteDownloadMenu { downloadInteractor.deleteDownload(programId) }
            else -> throw IllegalArgumentException("$downloadState should be filtered out in uiModel")
        }
    }

    /**
     * The default onFailure replaces the whole screen with Error, and onRefresh passes
     * showRefreshError instead so existing content can stay on screen.
     */
    private fun loadAndShowProgramAndFeed(
        forceRefresh: Boolean = false,
        onFailure: () -> Unit = { uiModel = ProgramUiModel.Error }
    ) {
        // The feed starts before the program request. The last feed update is kept by
        // setFeedUiModel and put in the Content model once the program has loaded.
        feedHelper.start(FeedSource.Program(programId))

        launch {
            val response = programLoader.load(LoadDetailedProgramInteractor.Request(programId, forceRefresh))

            when (response) {
                is LoadDetailedProgramInteractor.Response.Success -> {
                    val content = uiMapper.map(response.detailedProgram)
                    // If the feed arrived first, feedUiModel is non-null and its value replaces
                    // the mapped feed; otherwise the mapped content is shown and a later
                    // setFeedUiModel fills the feed in.
                    uiModel = feedUiModel?.let { content.copy(feed = it) } ?: content
                    downloadState = response.detailedProgram.offlineState
                    // This suspends until the users request returns, so detailedProgram is
                    // assigned only afterwards; until then click handlers see the previous value,
                    // which is null on a first load.
                    loadAndShowProgramUsers(response.detailedProgram.program)
                    detailedProgram = response.detailedProgram
                }
                LoadDetailedProgramInteractor.Response.Failure -> onFailure()
            }
        }
    }

    private fun updateDownloadState(downloadState: DownloadState) {
        // The state is stored at once, but the header changes only while Content is shown, and a
        // later successful load overwrites the state with offlineState.
        this.downloadState = downloadState

        launch {
            val uiModel = uiModel as? ProgramUiModel.Content ?: return@launch
            val header = uiModel.header.copy(downloadState = uiMapper.mapDownloadState(downloadState))

            this@ProgramMainPresenter.uiModel = uiModel.copy(header = header)
        }
    }

    /**
     * Forbidden cancel or delete only shows a popup and leaves the state unchanged, lack of space
     * shows a popup and marks the error, and any other error marks the error silently.
     */
    private fun handleDownloadError(error: ProgramDownloadInteractor.Error) = when (error) {
        ProgramDownloadInteractor.Error.CANCEL_FORBIDDEN,
        ProgramDownloadInteractor.Error.DELETE_FORBIDDEN -> launch {
            view.showErrorPopup(uiMapper.getErrorMessage(error))
        }
        ProgramDownloadInteractor.Error.NOT_ENOUGH_SPACE -> launch {
            view.showErrorPopup(uiMapper.getErrorMessage(error))
            updateDownloadState(DownloadState.ERROR_WHILE_DOWNLOADING)
        }
        else -> launch {
            updateDownloadState(DownloadState.ERROR_WHILE_DOWNLOADING)
        }
    }

    private suspend fun loadAndShowProgramUsers(program: Program) {
        val response = programUsersLoader.load(LoadProgramUsersInteractor.Request(programId, program))

        // A failed users request is ignored, and the model is not touched if the screen left
        // Content while the request was running.
        if (response !is LoadProgramUsersInteractor.Response.Success) return

        val uiModel = uiModel as? ProgramUiModel.Content ?: return

        this.uiModel = uiMapper.update(uiModel, response.users)
    }

    /**
     * Refreshes are dropped while a load or refresh is in progress, so the user cannot queue a
     * second request.
     */
    override fun onRefresh() {
        val isLoading = uiModel is ProgramUiModel.Loading
        val isRefreshing = (uiModel as? ProgramUiModel.Content)?.isRefreshing ?: false

        if (isLoading || isRefreshing) return

        // From the Error state there is no content to keep, so a refresh falls back to the full
        // Loading screen.
        uiModel = (uiModel as? ProgramUiModel.Content)
            ?.copy(isRefreshing = true)
            ?: ProgramUiModel.Loading

        loadAndShowProgramAndFeed(forceRefresh = true) { showRefreshError() }
    }

    /**
     * When content is shown it stays visible with a snackbar and the spinner cleared; otherwise
     * the screen shows Error.
     */
    private fun showRefreshError() {
        uiModel = (uiModel as? ProgramUiModel.Content)
            ?.also { view.showErrorSnackBar(uiMapper.refreshFailedError) }
            ?.copy(isRefreshing = false)
            ?: ProgramUiModel.Error
    }

    override fun onMediaClick() {
        detailedProgram?.media?.let { media -> view.showMedia(media) }
    }

    /**
     * Modules are matched by courseId against the tapped training id, and a tap with no match does
     * nothing.
     */
    override fun onCourseModuleClick(trainingUiModel: TrainingUiModel) {
        detailedProgram?.modules
            ?.firstOrNull { it.courseId == trainingUiModel.trainingId.id }
            ?.let { onCourseClick(it) }
    }

    /**
     * The UI model carries the module's index in the modules list; an index out of range, or a
     * type other than the three handled here, is ignored.
     */
    override fun onNonCourseModuleClick(nonCourseModuleUiModel: NonCourseModuleUiModel) {
        detailedProgram?.modules
            ?.getOrNull(nonCourseModuleUiModel.modulePosition)
            ?.let { module ->
                when (module.type) {
                    ApiModuleType.WEBINAR -> onWebinarClick(module)
                    ApiModuleType.CLASSROOM -> onClassroomClick(module)
                    ApiModuleType.SYNCHRONOUS_EVENT -> onSyncEventClick()
                    else -> Unit
                }
            }
    }

    private fun onWebinarClick(webinar: DetailedModule) {
        val startDate = webinar.module.startDate
        // A webinar with a future start date shows an error; otherwise registration is checked,
        // and a null url opens nothing.
        if (startDate != null && startDate.isAfterNow) {
            view.showError(uiMapper.getModuleNotStartedError(startDate))
        } else {
            subscribeToProgramIfNecessary { webinar.module.url?.let { view.showWebinar(it) } }
        }
    }

    private fun onClassroomClick(classroom: DetailedModule) {
        subscribeToProgramIfNecessary {
            view.showClassroom(classroom.module.geocode, classroom.module.address)
        }
    }

    private fun onSyncEventClick() {
        view.showErrorSnackBar(uiMapper.classroomNotRegisteredError)
    }

    /**
     * A pending request is cancelled without asking, limited-seat or wait-list users are asked to
     * confirm freeing their place, and other states do nothing.
     */
    override fun onBack() {
        when (detailedProgram?.registrationState) {
            ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION -> onRegistrationCancelled()
            ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS,
            ProgramRegistrationState.USER_ON_WAIT_LIST -> view.askForFreeMySeatConfirmation()
            else -> Unit
        }
    }

    private fun onRegistrationCancelled() {
        launch {
            when (cancelProgramRegistration.execute(CancelProgramRegistrationInteractor.Request(programId))) {
                is CancelProgramRegistrationInteractor.Response.Success -> refreshProgramActions()
                else -> Logger.e(
                    this,
                    "CancelProgramRegistration failed"
                )
            }
        }
    }

    /**
     * Only OperationFailedException is caught and logged, and the actions are refreshed only after
     * the removal succeeds.
     */
    override fun onFreeMySeatConfirmed() {
        launch {
            try {
                programRepository.removeOpenUserOnline(programId, detailedProgram!!.userId)
                refreshProgramActions()
            } catch (e: OperationFailedException) {
                Logger.e(this, e)
            }
        }
    }

    override fun onContinue() {
        val detailedProgram = detailedProgram ?: return
        // Continues at the module index stored in the program status.
        startModule(detailedProgram, detailedProgram.status.currentModule)
    }

    /**
     * Unhandled module types are skipped recursively; for modules [other, COURSE] and position 0,
     * the call moves to index 1 and opens the course, and a position past the end stops silently.
     */
    private fun startModule(detailedProgram: DetailedProgram, position: Int) {
        if (position >= detailedProgram.modules.size) return

        val module = detailedProgram.modules[position]

        when (module.type) {
            ApiModuleType.WEBINAR -> onWebinarClick(module)
            ApiModuleType.CLASSROOM -> onClassroomClick(module)
            ApiModuleType.ASSESSMENT -> view.showError(uiMapper.waitingAssessmentError)
            ApiModuleType.EMAIL -> view.showError(uiMapper.waitingEmailError)
            ApiModuleType.COURSE -> onCourseClick(module)
            else -> startModule(detailedProgram, position + 1)
        }
    }

    private fun onCourseClick(course: DetailedModule) {
        when (course.status) {
            // A NOT_STARTED course must have a startDate, since the value is unwrapped with !! to
            // build the message.
            ModuleStatus.NOT_STARTED -> view.showError(uiMapper.getModuleNotStartedError(course.module.startDate!!))
            ModuleStatus.BLOCKED -> view.showError(uiMapper.unavailableError)
            ModuleStatus.WAITING_CORRECTION -> view.showError(uiMapper.moduleBeingCorrectedError)
            ModuleStatus.WAITING_ASSESSMENT -> view.showError(uiMapper.waitingAssessmentError)
            ModuleStatus.WAITING_EMAIL -> view.showError(uiMapper.waitingEmailError)
            ModuleStatus.WAITING_PREV_MODULE_CORRECTION -> view.showError(uiMapper.previousModuleBeingCorrectedAlert)
            else -> launchCourse(course)
        }
    }

    /**
     * Offline, examination-mode courses are refused before the offline check, so they show that
     * specific error even when canBeOffline is true.
     */
    private fun launchCourse(course: DetailedModule) {
        subscribeToProgramIfNecessary {
            when {
                !networkChecker.isNetworkAvailable() && course.module.mode == ApiCourseMode.EXAMINATION ->
                    view.showError(uiMapper.offlineExaminationForbiddenError)
                !networkChecker.isNetworkAvailable() && !course.module.canBeOffline ->
                    view.showError(uiMapper.notPlayableOfflineError)
                else -> view.showCoursePlayer(programId, course)
            }
        }
    }

    /**
     * Does nothing before the program has loaded; the callback runs at once for joined users, or
     * runs after the user confirms joining when the user can join.
     */
    private fun subscribeToProgramIfNecessary(callback: () -> Unit) {
        when (detailedProgram?.registrationState ?: return) {
            ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION -> view.showError(uiMapper.requestAlreadySentError)
            ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS,
            ProgramRegistrationState.USER_JOINED -> callback()
            ProgramRegistrationState.USER_ON_WAIT_LIST -> view.showError(uiMapper.onWaitListError)
            ProgramRegistrationState.PROGRAM_NEED_REQUEST -> view.askForRegistrationRequest()
            ProgramRegistrationState.USER_CAN_JOIN -> view.askJoinProgramConfirmation(callback)
            else -> view.showError(uiMapper.programNotAvailableError)
        }
    }

    override fun onRegistrationRequested(message: String) {
        launch {
            val response = requestProgramRegistration.execute(RequestProgramRegistrationInteractor.Request(programId, message))

            when (response) {
                is RequestProgramRegistrationInteractor.Response.Success -> refreshProgramActions()
                else -> Logger.e(
                    this,
                    "RequestProgramRegistration failed"
                )
            }
        }
    }

    /**
     * A null result from addOpenUser ends the join silently; otherwise the actions refresh before
     * the new registration state decides whether the callback runs.
     */
    override fun onJoinProgramConfirmed(callback: () -> Unit) {
        launch {
            val program = withContext(Dispatchers.IO) {
                programRepository.addOpenUser(programId, true, detailedProgram!!.userId)
            } ?: return@launch
            refreshProgramActions()

            val response = getRegistrationState.get(GetRegistrationStateInteractor.Request(program))
            if (response is GetRegistrationStateInteractor.Response.Success) {
                onRegistrationRefreshed(response.state, callback)
            }
        }
    }

    private fun onRegistrationRefreshed(registrationState: ProgramRegistrationState, callback: () -> Unit) {
        // Only the cached registration state is updated here; the header actions come from
        // refreshProgramActions.
        detailedProgram = detailedProgram?.copy(registrationState = registrationState)

        when (registrationState) {
            ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS -> callback()
            ProgramRegistrationState.USER_JOINED -> callback()
            ProgramRegistrationState.USER_ON_WAIT_LIST -> view.showError(uiMapper.onWaitListError)
            else -> Unit
        }
    }

    // Reloads the program and its registration state, then refreshes the header actions
    private suspend fun refreshProgramActions() {
        // Each map step runs only on success, so a failed fetch leaves both the stored program and
        // the UI unchanged, and detailedProgram is stored before the header is rebuilt.
        withContext(Dispatchers.IO) {
            programRepository.getProgram(programId, Freshness.NOW)
        }.map { program ->
            detailedProgram!!.copy(program = program)
        }.map { detailedProgram ->
            val response = getRegistrationState.get(GetRegistrationStateInteractor.Request(detailedProgram.program))
            detailedProgram.copy(
                registrationState = (response as GetRegistrationStateInteractor.Response.Success).state
            )
        }.onSuccess { detailedProgram ->
            this.detailedProgram = detailedProgram
        }.map { detailedProgram ->
            val uiModel = uiModel as ProgramUiModel.Content
            uiModel.copy(header = uiModel.header.copy(actions = uiMapper.mapActions(detailedProgram)))
        }.onSuccess { uiModel ->
            this.uiModel = uiModel
        }
    }

    /**
     * The feed model is always kept for a later program load but is applied immediately only while
     * Content is shown.
     */
    override fun setFeedUiModel(uiModel: FeedUiModel) {
        feedUiModel = uiModel
        val programUiModel = this.uiModel as? ProgramUiModel.Content ?: return
        this.uiModel = programUiModel.copy(feed = uiModel)
    }

    /**
     * Called by the feed helper, which uses this presenter as its feed view, and passed straight
     * to the screen.
     */
    override fun highlightItem(item: FatFeedItem) {
        view.highlightFeedItem(item)
    }

    /**
     * These feed interactions are forwarded unchanged to the helper, which answers through
     * setFeedUiModel.
     */
    override fun onFeedRefresh() {
        feedHelper.onFeedRefresh()
    }

    override fun onEndOfFeedReached() {
        feedHelper.onEndOfFeedReached()
    }

    override fun onShowMedia(mediaId: String) {
        feedHelper.onShowMedia(mediaId)
    }

    override fun onLiked(likeId: String, likeCollection: String) {
        feedHelper.onLiked(likeId, likeCollection)
    }

    override fun onUnlike(likeId: String, likeCollection: String) {
        feedHelper.onUnlike(likeId, likeCollection)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    override fun onPostPublished(postId: String) {
        feedHelper.onPostPublished(postId)
    }
}
