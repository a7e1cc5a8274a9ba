package com.m360.android.player.courseelements.ui

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import javax.inject.Inject

/**
 * The error placeholder of a course element: a CRITICAL error's action closes the player, any
 * other error's action runs [onClickRetry].
 */
class CourseElementErrorViewMapper @Inject internal constructor(
    private val errorViewMapper: ErrorViewMapper,
) {

    fun mapPlaceholder(
        errorStringRes: Int,
        errorLevel: ErrorLevel,
        navigator: CourseElementContract.Navigator,
        onClickRetry: () -> Unit,
    ): PlaceholderViewUiModel = errorViewMapper.mapPlaceholder(
        errorStringRes,
        errorLevel,
        { if (errorLevel == ErrorLevel.CRITICAL) navigator.onClose() else onClickRetry() },
    )
}
