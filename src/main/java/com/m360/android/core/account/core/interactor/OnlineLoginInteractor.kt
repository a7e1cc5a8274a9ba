/*
 * Trades an API token for the signed-in user on the IO dispatcher. It logs the sign-in only when
 * that works, and turns the repository's Either into a Success carrying the user or a bare
 * Failure.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in with an API token, whatever gave it (password, single sign-on, account creation or a
 * link), and logs the sign-in.
 */
class OnlineLoginInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val amplitudeLoginLogger: AmplitudeLoginLogger,
) {
    data class Request(val token: String)

    sealed class Response {
        data class Success(val accountUser: AccountUser) : Response()
        object Failure : Response()
    }

    /**
     * The repository's loginOnline makes a blocking API call and writes storage, so it runs on
     * Dispatchers.IO while the caller suspends.
     */
    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        when (val result = accountRepository.loginOnline(request.token)) {
            is Either.First -> {
                amplitudeLoginLogger.log(result.value)
                Response.Success(result.value)
            }
            is Either.Second -> Response.Failure
        }
    }
}
