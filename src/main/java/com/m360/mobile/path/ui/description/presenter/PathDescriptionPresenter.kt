/*
 * Drives the path description screen: start loads the detailed path and maps it into a UI model,
 * and every later change is made by assigning uiModel, whose observer forwards each new value to
 * the view. The loaded DetailedPath is kept and reused by registration, the next-step button and
 * step clicks. After enrollment it is refreshed and remapped; for clicks it is used to pick a step
 * and route to the course, path or program session navigator. onNext and onTrainingClick read
 * detailedPath, so they need a successful load first.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.description.PathDescriptionContract
import com.m360.mobile.path.ui.description.PathDescriptionContract.UiModel
import com.m360.mobile.path.ui.description.PathDescriptionContract.UiModel.Content
import com.m360.mobile.program.navigation.ProgramNavigator
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PathDescriptionPresenter(
    uiScope: CoroutineScope,
    private val view: PathDescriptionContract.View,
    private val uiModelMapper: PathDescriptionUiModelMapper,
    private val pathLoader: LoadDetailedPathInteractor,
    private val enroller: SelfEnrollToPathInteractor,
    private val courseNavigator: CourseNavigator,
    private val programNavigator: ProgramNavigator,
    private val pathNavigator: PathNavigator
) : PathDescriptionContract.PathDescriptionContractPresenter,
    CoroutineScope by uiScope {

    // Every new model is pushed to the view
    private var uiModel: UiModel by Delegates.observable<UiModel>(UiModel.Loading) { _, _, newValue ->
        view.setUiModel(newValue)
    }
    /**
     * Set by start and reused as the id of the enrollment request.
     */
    private lateinit var pathId: String
    /**
     * Assigned only on a successful load or enrollment; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailedPath: DetailedPath

    override fun start(pathId: String) {
        this.pathId = pathId
        // Assigning Loading also pushes it to the view, so a repeated start replaces any earlier
        // content or error until the new load answers.
        uiModel = UiModel.Loading

        launch {
            val request = LoadDetailedPathInteractor.Request(pathId)
            uiModel = when (val response = pathLoader.load(request)) {
                is LoadDetailedPathInteractor.Response.Success -> {
                    // Stored before mapping so later actions work on the same data the screen
                    // shows.
                    detailedPath = response.detailedPath
                    uiModelMapper.map(detailedPath)
                }

                // Failure carries no detail, so the view always gets the generic Error model.
                LoadDetailedPathInteractor.Response.Failure -> UiModel.Error
            }
        }
    }

    override fun onRegister() {
        val content = uiModel as? Content
        val action = content?.header?.action
        // Only acts when the header offers Register; once the header switches to Loading below,
        // further taps return here, so one enrollment runs at a time.
        if (content == null || action != Content.Header.Action.Register) return

        uiModel = content.copy(header = content.header.copy(action = Content.Header.Action.Loading))

        launch {
            val request = SelfEnrollToPathInteractor.Request(pathId)
            val response = enroller.enroll(request)
            if (response is SelfEnrollToPathInteractor.Response.Success) {
                // Only the tracking is replaced, then the whole model is remapped, so the header
                // action moves from Register to Next or to none.
                detailedPath = detailedPath.copy(tracking = response.pathTracking)
                uiModel = uiModelMapper.map(detailedPath)
            } else if (response == SelfEnrollToPathInteractor.Response.Failure) {
                // Restores from the content captured before the Loading state, not from the
                // current uiModel.
                handleRegistrationFailed(content)
            }
        }
    }

    private fun handleRegistrationFailed(content: Content) {
        uiModel = content.copy(header = content.header.copy(action = Content.Header.Action.Register))
        view.showRegisterError()
    }

    override fun onNext() {
        // Uses the same first available step that the mapper checks when it offers Next; with
        // none, the tap does nothing.
        val nextStep = detailedPath.firstAvailableStep
        if (nextStep != null) {
            navigateToStep(nextStep.type, nextStep.id)
        }
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        // TrainingId destructures to the step id and then its type, in the order the mapper builds
        // it.
        val (stepId, stepType) = trainingUiModel.trainingId
        val trackingStep = detailedPath.getStepTracking(stepType.toStepType(), stepId)

        // The mapper's text doubles as the access check: null means Accessible, and any other
        // value blocks navigation and is shown instead. NotEnrolled is not filtered out here, so
        // an unenrolled user gets an error on tap.
        val error: String? = uiModelMapper.getAccessibilityErrorText(trackingStep.accessibility)
        if (error == null) {
            navigateToStep(trackingStep.step.type, trackingStep.step.id)
        } else {
            view.showInaccessibleError(error)
        }
    }

    private fun navigateToStep(type: Path.Step.Type, id: String) {
        when (type) {
            Path.Step.Type.Course -> courseNavigator.navigateToCourse(id)
            Path.Step.Type.Path -> pathNavigator.navigateToPath(id)
            Path.Step.Type.ProgramTemplate -> navigateToSession(id)
        }
    }

    private fun navigateToSession(programTemplateId: String) {
        // If the path has no session for this template, nothing happens.
        detailedPath.getProgramSessionId(programTemplateId)?.let { sessionId ->
            programNavigator.navigateToSession(sessionId)
        }
    }
}

/**
 * Any other TrainingType throws IllegalArgumentException out of onTrainingClick.
 */
private fun TrainingType.toStepType(): Path.Step.Type = when (this) {
    TrainingType.COURSE -> Path.Step.Type.Course
    TrainingType.PATH -> Path.Step.Type.Path
    TrainingType.PROGRAM -> Path.Step.Type.ProgramTemplate
    else -> throw IllegalArgumentException("Unsupported training type: $this")
}
