package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Where the signed-in user stands towards a program session: joined, on its wait list, able to
 * join or to ask to, or kept out by its dates.
 */
class GetRegistrationStateInteractor @Inject constructor(
    private val loadRegistrationState: LoadRegistrationState,
) {
    data class Request(val program: Program)

    sealed class Response {
        data class Success(val state: ProgramRegistrationState) : Response()
        object Failure : Response()
    }

    suspend fun get(request: Request): Response = withContext(Dispatchers.IO) {
        try {
            Response.Success(loadRegistrationState(request.program))
        } catch (e: Throwable) {
            Logger.e(this, e)
            Response.Failure
        }
    }
}
