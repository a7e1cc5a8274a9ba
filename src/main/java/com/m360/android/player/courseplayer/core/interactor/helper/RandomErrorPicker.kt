package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.core.debug.core.boundary.DebugRepository
import javax.inject.Inject

/**
 * Lets the debug tools make the player fail on purpose: picks one of an interactor's errors at
 * random to answer with instead of doing its work, while their setting for it is on.
 */
class RandomErrorPicker @Inject constructor(
    private val debugRepository: DebugRepository,
) {
    fun <T> pick(errors: Array<T>): T? = if (debugRepository.isRandomErrorEnabled()) errors.random() else null
}
