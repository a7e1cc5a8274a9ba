/*
 * Chooses where member ids come from by the program's shared-mode flag, then turns each id into a
 * user, one at a time. In shared mode, the ids are the program's sharedUsers, read without
 * refresh. Otherwise they come from the program user repository as an Either. A missing program or
 * a failed id read gives Failure, while a failed user read only drops that user.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * A program's members as users. For a program in shared mode the members are the users it is
 * shared with; users that can't be loaded are left out.
 */
class LoadProgramMembersInteractor @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programUserRepository: ProgramUserRepository,
    private val userRepository: UserRepository,
) {
    data class Request(val programId: String)

    sealed class Response {
        data class Success(val members: List<User>) : Response()
        object Failure : Response()
    }

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        // getProgram is called with false, and a null program ends the load with Failure.
        val ids = if (programRepository.hasSharedModeFlag(request.programId)) {
            programRepository.getProgram(request.programId, false)?.sharedUsers
                ?: return@withContext Response.Failure
        } else {
            when (val users = programUserRepository.getProgramUserIds(request.programId)) {
                is Either.First -> users.value
                is Either.Second -> return@withContext Response.Failure
            }
        }
        // Ids keep their order, and any Either.Second from getUser silently drops that user.
        Response.Success(ids.mapNotNull { (userRepository.getUser(it) as? Either.First)?.value })
    }
}
