/*
 * Returns a program's user ids without loading the users themselves, choosing the source by the
 * shared-mode flag. In shared mode, the ids are taken from the program passed in and are not read
 * again.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The ids of a program's users: its members, or for a program in shared mode on this device, the
 * users it is shared with.
 */
class LoadProgramUsersInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programUserRepository: ProgramUserRepository,
) {
    /**
     * programId and program should name the same program: the flag is checked by id, while the
     * shared ids come from the given program.
     */
    data class Request(val programId: String, val program: Program)

    sealed class Response {
        data class Success(val users: List<String>) : Response()
        object Failure : Response()
    }

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        if (programRepository.hasSharedModeFlag(request.programId)) {
            return@withContext Response.Success(request.program.sharedUsers)
        }
        // An Either.First holds the ids. An Either.Second becomes Failure, with nothing logged.
        when (val users = programUserRepository.getProgramUserIds(request.programId)) {
            is Either.First -> Response.Success(users.value)
            is Either.Second -> Response.Failure
        }
    }
}
