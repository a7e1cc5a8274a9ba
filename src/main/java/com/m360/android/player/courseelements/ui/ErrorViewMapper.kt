/*
 * Turns an error message resource and an ErrorLevel into UI models for either a dismissible popup
 * or an inline placeholder, both with the no-connection icon and the generic error title.
 */
package com.m360.android.player.courseelements.ui

import android.view.View

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.ErrorLevel

import javax.inject.Inject

internal class ErrorViewMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * Resolves text right away through resourcesRepository. formatArgs are spread into getString,
     * so a %1$s placeholder takes the first list item, and an empty list passes no arguments. The
     * popup can be cancelled and has only an OK action.
     */
    fun mapPopup(
        errorStringRes: Int,
        formatArgs: List<Any> = emptyList()
    ): PopupUiModel {
        return PopupUiModel(
            iconResourceId = R.drawable.ic_placeholder_no_connection,
            title = resourcesRepository.getString(R.string.error_occurred),
            description = resourcesRepository.getString(errorStringRes, *formatArgs.toTypedArray()),
            positiveActionNameResourceId = R.string.ok,
            cancelable = true
        )
    }

    /**
     * Unlike mapPopup, this passes the message resource id unresolved; the placeholder takes no
     * format args, so formatArgs go unused. errorStringRes may be null.
     */
    fun mapPlaceholder(
        errorStringRes: Int?,
        errorLevel: ErrorLevel,
        actionClickListener: View.OnClickListener,
        formatArgs: List<Any> = emptyList()
    ): PlaceholderViewUiModel {
        return PlaceholderViewUiModel(
            titleResId = R.string.error_occurred,
            drawableResId = R.drawable.ic_placeholder_no_connection,
            actionTextResId = toActionNameId(errorLevel),
            descriptionResId = errorStringRes,
            actionListener = actionClickListener::onClick
        )
    }

    /**
     * Picks the placeholder button label from severity: CRITICAL gives close, MAJOR gives retry,
     * and any other level falls back to ok.
     */
    private fun toActionNameId(
        errorLevel: ErrorLevel
    ): Int {
        return when (errorLevel) {
            ErrorLevel.CRITICAL -> R.string.close
            ErrorLevel.MAJOR -> R.string.retry
            else -> R.string.ok
        }
    }
}
