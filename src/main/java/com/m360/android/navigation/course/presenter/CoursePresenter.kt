/*
 * Loads a course for the standalone page and reports it as a state: Loading first, then Content or
 * Error once the load returns. The load runs in the injected UI scope, so each start, a retry
 * included, launches a new load whose result is shown when it arrives.
 */
package com.m360.android.navigation.course.presenter

import com.m360.android.core.course.core.interactor.LoadFreeCourseToPlayInteractor
import com.m360.android.navigation.course.CourseContract
import com.m360.android.navigation.course.model.CourseUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a course to play on its own. A course that belongs to one of the user's programs is played
 * there: its page can't start it and sends the user to that program instead.
 */
class CoursePresenter @Inject constructor(
    private val view: CourseContract.View,
    uiScope: CoroutineScope,
    private val loadFreeCourseToPlay: LoadFreeCourseToPlayInteractor,
    private val uiModelMapper: CourseUiModelMapper,
) : CourseContract.Presenter, CoroutineScope by uiScope {

    override fun start(courseId: String) {
        // Set before launching, so a retry replaces the error page with the spinner at once.
        view.setUiModel(CourseUiModel.Loading)
        launch {
            val response = loadFreeCourseToPlay.load(LoadFreeCourseToPlayInteractor.Request(courseId))
            view.setUiModel(
                when (response) {
                    is LoadFreeCourseToPlayInteractor.Response.Success -> with(response.courseToPlay) {
                        // One value drives three fields. A course with a program id to redirect to
                        // is locked, redirects, and carries that id as sessionId; without one it
                        // is playable here and has no session.
                        CourseUiModel.Content(
                            uiModelMapper.getCourseUiModel(
                                course = course,
                                author = author,
                                attempt = attempt,
                                isLocked = programIdToRedirectTo != null,
                                sessionId = programIdToRedirectTo,
                                shouldRedirectToSession = programIdToRedirectTo != null,
                                canBePlayedOffline = canBeOffline,
                            )
                        )
                    }
                    LoadFreeCourseToPlayInteractor.Response.Failure -> CourseUiModel.Error
                }
            )
        }
    }
}
