package com.m360.android.player.elementviewer.presenter

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.elementviewer.ElementViewerContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the element to show alone (out of any attempt, so nothing can be answered) and hands it
 * to the view, or an error the view offers to retry.
 */
class ElementViewerPresenter @Inject constructor(
    private val view: ElementViewerContract.View,
    uiScope: CoroutineScope,
    private val getCourseElement: GetCourseElementInteractor,
) : CoroutineScope by uiScope {

    fun start(params: ElementViewerContract.Params) {
        view.setUiModel(ElementViewerContract.UiModel.Loading)
        launch {
            val request = GetCourseElementInteractor.Request.WithoutAttempt(params.courseId, params.elementId, params.elementType)
            view.setUiModel(
                when (val response = getCourseElement.execute(request)) {
                    is GetCourseElementInteractor.Response.Success -> ElementViewerContract.UiModel.Content(response.courseElement)
                    is GetCourseElementInteractor.Response.Failure -> ElementViewerContract.UiModel.Error
                }
            )
        }
    }
}
