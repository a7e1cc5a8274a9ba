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
     * Both the title and the message are resolved to strings immediately. The formatArgs are
     * spread into getString as varargs, and an empty list formats with no arguments.
     */
    fun mapPopup(
        errorStringRes: Int,
        formatArgs: List<Any> = emptyList()
    ): PopupUiModel {
        return PopupUiModel(
            imageRes = R.drawable.ic_placeholder_no_connection,
            title = resourcesRepository.getString(R.string.error_occurred),
            message = resourcesRepository.getString(errorStringRes, *formatArgs.toTypedArray()),
            positiveButtonRes = R.string.ok,
            isCancelable = true
        )
    }

    /**
     * Unlike mapPopup, this passes the message resource id and its args unresolved. errorStringRes
     * may be null.
     */
    fun mapPlaceholder(
        errorStringRes: Int?,
        errorLevel: ErrorLevel,
        actionClickListener: View.OnClickListener,
        formatArgs: List<Any> = emptyList()
    ): PlaceholderViewUiModel {
        return PlaceholderViewUiModel(
            titleRes = R.string.error_occurred,
            imageRes = R.drawable.ic_placeholder_no_connection,
            actionNameRes = toActionNameId(errorLevel),
            messageRes = errorStringRes,
            messageFormatArgs = formatArgs,
            actionClickListener = actionClickListener
        )
    }

    private fun toActionNameId(
        errorLevel: ErrorLevel
    ): Int {
        // CRITICAL offers close, MAJOR offers retry, and every other level falls back to ok.
        return when (errorLevel) {
            ErrorLevel.CRITICAL -> R.string.close
            ErrorLevel.MAJOR -> R.string.retry
            else -> R.string.ok
        }
    }
}
