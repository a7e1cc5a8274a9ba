package com.m360.android.core.training.core.interactor

import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.training.core.entity.Progress
import javax.inject.Inject

/**
 * How far the user went in a program session: the share of its modules behind the current one,
 * plus the current course's attempt progress; complete once the status says so, not started
 * without a status.
 */
class GetProgramProgress @Inject constructor(
    private val programRepository: ProgramRepository,
    private val attemptRepository: AttemptRepository,
) {

    fun get(programId: String, userId: String): Progress {
        val status = programRepository.getProgramStatus(programId, userId, false) ?: return Progress(null)
        if (status.isCompleted) return Progress(100)
        val moduleCount = programRepository.getProgram(programId, false)?.modules?.size ?: return Progress(null)
        if (moduleCount == 0) return Progress(null)
        val currentProgress = status.currentAttemptId?.let { attemptRepository.getAttempt(it, false) }?.progress ?: 0
        return Progress.Factory.newInstance((status.currentModule * 100 + currentProgress) / moduleCount)
    }
}
