package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in without the network a user who signed in online on this device before; the password
 * was checked against the kept hash beforehand.
 */
class OfflineLoginInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
) {
    data class Request(val mail: String)

    sealed class Response {
        data class Success(val accountUser: AccountUser) : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        when (val result = accountRepository.loginOffline(request.mail)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> Response.Failure
        }
    }
}
