/*
 * Reads the attempt from the repository and pushes either its mapped content or the Failed model
 * to the view, inside the UI scope. The close action is forwarded to the element navigator.
 */
package com.m360.android.player.courseelements.ui.end.presenter

import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the result of the attempt the player closed on reaching the end; the learner leaves the
 * player from there.
 */
class CourseEndPresenter @Inject constructor(
    private val view: CourseEndContract.View,
    private val uiScope: CoroutineScope,
    private val uiModelMapper: CourseEndUiModelMapper,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val errorPicker: RandomErrorPicker,
    private val navigator: CourseElementContract.Navigator,
) {

    /**
     * The only error the picker may draw, and a non-null pick forces Failed even when an attempt
     * exists.
     */
    enum class Error { CANT_SHOW_RESULT }

    fun start() {
        uiScope.launch {
            val attempt = coursePlayerRepository.attempt
            // A null attempt leaves nothing to show, so Failed is used, and the mapper only runs
            // when both checks pass.
            view.setUiModel(
                if (attempt == null || errorPicker.pick(Error.values()) != null) CourseEndContract.UiModel.Failed
                else uiModelMapper.map(attempt)
            )
        }
    }

    fun onClose() = navigator.onClose()
}
