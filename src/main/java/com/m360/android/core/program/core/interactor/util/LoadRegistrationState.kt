package com.m360.android.core.program.core.interactor.util

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import javax.inject.Inject

/**
 * Where the signed-in user stands towards a program session, read from their session workspace.
 * An open user of a session with a seat limit holds a seat once also assigned; until then they
 * are on its wait list.
 *
 * @throws Throwable When the user or their workspace can't be had.
 */
class LoadRegistrationState @Inject constructor(
    private val sessionWorkspaceRepository: SessionWorkspaceRepository,
    private val accountRepository: AccountRepository,
) {
    suspend operator fun invoke(program: Program): ProgramRegistrationState {
        val userId = accountRepository.getAccountUser().getOrThrow().id
        val workspace = sessionWorkspaceRepository.getSessionWorkspace(userId).getOrThrow()
        val isAssigned = program.id in workspace.assigned || userId in program.sharedUsers
        val isOpenUser = program.id in workspace.openAccess
        val hasSeatLimit = program.openUserLimit != null

        return when {
            isAssigned && isOpenUser && hasSeatLimit -> ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS
            isAssigned -> ProgramRegistrationState.USER_JOINED
            isOpenUser && hasSeatLimit -> ProgramRegistrationState.USER_ON_WAIT_LIST
            isOpenUser -> ProgramRegistrationState.USER_JOINED
            program.runningState == Program.RunningState.ENDED -> ProgramRegistrationState.PROGRAM_ENDED
            program.runningState == Program.RunningState.NOT_STARTED -> ProgramRegistrationState.PROGRAM_NOT_STARTED
            !program.isOpenProgram -> ProgramRegistrationState.PROGRAM_NOT_OPEN
            userId in program.registrationRequestedBy -> ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION
            program.registrationValidationRequired -> ProgramRegistrationState.PROGRAM_NEED_REQUEST
            else -> ProgramRegistrationState.USER_CAN_JOIN
        }
    }
}
