/*
 * On the IO dispatcher, execute looks up the account user's id and sends the registration request,
 * with its optional message, through ProgramRegistrator. Only if sending succeeds does it mark the
 * request on the stored program through ProgramRepository.
 */
package com.m360.android.core.programregistration.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Sends the registration request, then records it on the stored program so its page shows the
 * request as pending.
 */
class RequestProgramRegistrationInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programRegistrator: ProgramRegistrator,
    private val programRepository: ProgramRepository,
) {

    data class Request(val programId: String, val message: String?)

    /**
     * Failure keeps no cause, so an account error and a server error look the same to callers.
     */
    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        // With no account user, the request is never sent.
        val userId = when (val user = accountRepository.getAccountUser()) {
            is Either.First -> user.value.id
            is Either.Second -> return@withContext Response.Failure
        }
        when (programRegistrator.requestRegistration(request.programId, request.message)) {
            is Either.First -> {
                // For example, a network error in requestRegistration gives Failure and leaves no
                // pending mark on the stored program.
                programRepository.storeRegistrationRequested(userId, request.programId)
                Response.Success
            }
            is Either.Second -> Response.Failure
        }
    }
}
