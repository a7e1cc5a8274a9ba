package com.m360.android.core.user.core.interactor

import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the users of a list, in the order of their ids; users that can't be had are left out.
 */
class LoadUserListInteractor @Inject constructor(
    private val userRepository: UserRepository,
) {
    data class Request(val userIds: List<String>)

    sealed class Response {
        data class Success(val users: List<User>) : Response()
        object Failure : Response()
    }

    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        val results = userRepository.getUsers(request.userIds.toSet())
        val users = request.userIds.mapNotNull { (results[it] as? Either.First)?.value }
        // Nothing at all coming back means the list itself couldn't be loaded.
        if (users.isEmpty() && results.values.any { it is Either.Second }) {
            Response.Failure
        } else {
            Response.Success(users)
        }
    }
}
