package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.core.debug.core.boundary.DebugRepository
import javax.inject.Inject

/**
 * Lets the debug tools make the player fail on purpose: picks one of an interactor's errors to
 * answer with instead of doing its work. The debug tools offer no such setting, so no error is
 * ever picked.
 */
class RandomErrorPicker @Inject constructor(
    private val debugRepository: DebugRepository,
) {
    fun <T> pick(errors: Array<T>): T? = null
}
