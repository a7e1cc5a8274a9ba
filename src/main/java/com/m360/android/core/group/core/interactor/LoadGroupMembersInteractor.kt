/*
 * Turns a group id into the group's member users on the IO dispatcher. The group comes from
 * GroupRepository, then its user ids are resolved in one UserRepository.getUsers call.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * A group's members as users; users that can't be loaded are left out.
 */
class LoadGroupMembersInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
) {
    data class Request(val groupId: String)

    sealed class Response {
        data class Success(val members: List<User>) : Response()
        object Failure : Response()
    }

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        // Any failure to read the group gives Failure; there is no partial result without the
        // group.
        val group = when (val result = groupRepository.getGroup(request.groupId)) {
            is Either.First -> result.value
            is Either.Second -> return@withContext Response.Failure
        }
        // toSet drops duplicate ids before the lookup. Users whose result is not Either.First
        // vanish silently, so an all-failing lookup still yields Success with an empty list.
        Response.Success(
            userRepository.getUsers(group.users.toSet()).values.mapNotNull { (it as? Either.First)?.value }
        )
    }
}
