/*
 * Loads the signed-in user both as an account and as a full User, off the main thread, and folds
 * the two lookups into a single Success or Failure.
 */
package com.m360.android.profile.myprofile.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in user's own profile. */
class LoadDetailedMeInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
) {
    sealed class Response {
        data class Success(val user: User, val accountUser: AccountUser) : Response()
        object Failure : Response()
    }

    /**
     * The account lookup comes first because its id keys the user lookup; if it is not
     * Either.First, getUser is never called and the result is Failure.
     */
    suspend fun load(): Response = withContext(Dispatchers.IO) {
        val me = (accountRepository.getAccountUser() as? Either.First)?.value
        val user = me?.let { userRepository.getUser(it.id) }
        // Success needs both values; a failed user fetch also gives Failure, dropping the account
        // already read.
        if (me != null && user is Either.First) Response.Success(user.value, me) else Response.Failure
    }
}
