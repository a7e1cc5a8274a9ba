/*
 * Loads a sheet element and keeps the current UiModel in a property whose setter also pushes it to
 * the view. start records the element id and the request for retries and onNext. Then, in a
 * coroutine, it shows Loading, fetches the element, reports play analytics when there is an
 * attempt, remembers the response's media, and maps a sheet to Content or anything else to Error.
 * onOpenMedia opens the remembered media and, if no viewer opens it, replaces the preview in the
 * current Content with an error preview.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter

import com.m360.android.media.core.entity.Media
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a sheet: its title, its rich text and the preview of its linked media, which opens the
 * media's viewer. A sheet is done once shown; in an attempt the learner then goes on.
 */
internal class SheetPresenter @Inject constructor(
    private val view: SheetContract.View,
    uiScope: CoroutineScope,
    private val mapper: SheetUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
    private val analytics: PlayerAnalytics,
) : SheetContract.Presenter, CoroutineScope by uiScope {

    /**
     * Set by start; reading it before any start, for example in onNext, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseElementId: String
    private lateinit var startRequest: GetCourseElementInteractor.Request
    /**
     * Taken from the last successful response even when its element is not a sheet; a later
     * failure does not clear it. While it is null, onOpenMedia does nothing.
     */
    private var media: Media? = null

    /**
     * The initial Loading value is not pushed to the view, because an initializer does not run the
     * setter; the first update comes from start.
     */
    private var uiModel: SheetContract.UiModel = SheetContract.UiModel.Loading
        set(value) {
            field = value
            view.setUiModel(value)
        }

    override fun startWithAttempt(elementId: String) =
        start(elementId, GetCourseElementInteractor.Request.FromCurrentAttempt(elementId))

    override fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type) =
        start(elementId, GetCourseElementInteractor.Request.WithoutAttempt(courseId, elementId, elementType))

    private fun start(elementId: String, request: GetCourseElementInteractor.Request) {
        courseElementId = elementId
        startRequest = request
        launch {
            uiModel = SheetContract.UiModel.Loading
            // isNextEnabled follows whether the response has an attempt, so a sheet opened without
            // an attempt offers no next step.
            uiModel = when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    response.attempt?.let { analytics.onPlayActivity(it, response.courseElement) }
                    media = response.media
                    (response.courseElement as? CourseElementEntity.Sheet)
                        ?.let { mapper.map(it, response.media, isNextEnabled = response.attempt != null) }
                        ?: mapError(R.string.error_failed_to_get_course_element, ErrorLevel.MAJOR)
                }
                is GetCourseElementInteractor.Response.Failure ->
                    mapError(response.error.toStringRes(), response.error.errorLevel)
            }
        }
    }

    /**
     * Retry reuses the id and request of the latest start, which is the same load unless start was
     * called again.
     */
    private fun mapError(error: Int, errorLevel: ErrorLevel) = SheetContract.UiModel.Error(
        errorMapper.mapPlaceholder(error, errorLevel, navigator) { start(courseElementId, startRequest) }
    )

    /** A media that opens in no viewer shows why in place of its preview. */
    override fun onOpenMedia() {
        val media = media ?: return
        launch {
            // A null mapped error means the viewer opened and the screen stays as it is. If the
            // state is no longer Content when the error arrives, the error is dropped.
            val error = mapper.mapOpenError(mediaViewerStarter.start(media)) ?: return@launch
            (uiModel as? SheetContract.UiModel.Content)?.let { uiModel = it.copy(media = error) }
        }
    }

    /**
     * Uses the element id of the latest start.
     */
    override fun onNext() = navigator.onNext(courseElementId)
}
