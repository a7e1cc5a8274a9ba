package com.m360.android.core.program.core.interactor.util

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ProgramStatus
import javax.inject.Inject

/**
 * The user's status in a program. A downloaded program with no status yet gets a fresh offline
 * one, so it can be played without network.
 */
class LoadProgramStatus @Inject constructor(
    private val programRepository: ProgramRepository,
) {
    operator fun invoke(programId: String, userId: String, forceRefresh: Boolean): ProgramStatus? =
        programRepository.getProgramStatus(programId, userId, forceRefresh)
            ?: if (programRepository.isOffline(programId, userId)) {
                programRepository.createOfflineStatus(programId, userId)
            } else {
                null
            }
}
