/*
 * Decides, on the IO dispatcher, how a sign-in with a mail and a password turns out. A token that
 * the back-office repository already holds for the mail is returned first, with no further check.
 * Otherwise the network state chooses between the online token request and the offline check
 * against the stored password hash. Each outcome is a Response case, so callers branch on the
 * result instead of catching exceptions.
 */
package com.m360.android.login.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger
import com.m360.android.core.account.data.api.entity.AuthStandard
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.network.apiinterface.TokenInterface
import com.m360.android.login.core.model.PasswordChecker
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks a mail and password: online, the platform hands a token for them; offline, the password
 * is checked against the hash kept for a user who signed in on this device before.
 */
class CheckPasswordInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val backOfficeRepository: BackOfficeRepository,
    private val passwordChecker: PasswordChecker,
    private val networkChecker: NetworkChecker,
    private val tokenInterface: TokenInterface,
    @Suppress("unused") private val amplitudeLoginLogger: AmplitudeLoginLogger,
) {

    data class Request(val mail: String, val password: String)

    sealed class Response {
        data class Online(val token: String) : Response()
        /** The password matched the kept hash: sign in offline. */
        object Offline : Response()
        object WrongPassword : Response()
        object NetworkError : Response()
        object Error : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        backOfficeRepository.getToken(request.mail)?.let { return@withContext Response.Online(it) }
        if (networkChecker.isNetworkAvailable()) checkOnline(request) else checkOffline(request)
    }

    /**
     * A token in the body wins whatever the status. Without one, 401 or 403 means wrong
     * credentials, and any other status, such as 500, gives Error. Only IOException is caught, and
     * it becomes NetworkError.
     */
    private fun checkOnline(request: Request): Response = try {
        val response = tokenInterface.getToken(AuthStandard(request.mail, request.password, mobile = true)).execute()
        val token = response.body()?.token
        when {
            token != null -> Response.Online(token)
            response.code() == HTTP_UNAUTHORIZED || response.code() == HTTP_FORBIDDEN -> Response.WrongPassword
            else -> Response.Error
        }
    } catch (e: IOException) {
        Response.NetworkError
    }

    /**
     * Either.First holds the account known for the mail, with its hash and hash version.
     * Either.Second is reported as NetworkError, the same result as a failed online call.
     */
    private fun checkOffline(request: Request): Response =
        when (val known = accountRepository.getKnownAccountUser(request.mail)) {
            is Either.First -> when (passwordChecker.isValid(request.password, known.value.bCrypt, known.value.hashVersion)) {
                true -> Response.Offline
                false -> Response.WrongPassword
            }
            is Either.Second -> Response.NetworkError
        }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
    }
}
