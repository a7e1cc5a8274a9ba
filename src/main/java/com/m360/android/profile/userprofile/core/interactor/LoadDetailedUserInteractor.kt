/*
 * Loads any user by id off the main thread and reports whether that user is the signed-in account.
 */
package com.m360.android.profile.userprofile.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** A user's profile, and whether it is the signed-in user's own. */
class LoadDetailedUserInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {
    data class Request(val userId: String)

    sealed class Response {
        data class Success(val user: User, val isMe: Boolean) : Response()
        object Failure : Response()
    }

    /**
     * A failed account lookup counts as not being the user rather than failing the load, so id u1
     * with no readable account gives Success(user, false).
     */
    suspend fun load(request: Request): Response = withContext(Dispatchers.IO) {
        // The account is read only after the user loads; a failed user fetch is Failure whatever
        // the account holds.
        when (val user = userRepository.getUser(request.userId)) {
            is Either.First -> Response.Success(
                user.value,
                (accountRepository.getAccountUser() as? Either.First)?.value?.id == request.userId,
            )
            is Either.Second -> Response.Failure
        }
    }
}
