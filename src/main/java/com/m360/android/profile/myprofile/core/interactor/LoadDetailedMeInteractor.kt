package com.m360.android.profile.myprofile.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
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
        data class Success(val user: User) : Response()
        object Failure : Response()
    }

    suspend fun load(): Response = withContext(Dispatchers.IO) {
        val me = accountRepository.getAccountUser()
        val user = if (me is Either.First) userRepository.getUser(me.value.id) else null
        if (user is Either.First) Response.Success(user.value) else Response.Failure
    }
}
