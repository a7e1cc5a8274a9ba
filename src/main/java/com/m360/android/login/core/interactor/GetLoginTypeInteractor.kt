package com.m360.android.login.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.Sso
import com.m360.android.core.account.data.api.entity.ApiSso
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.network.apiinterface.TokenInterface
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * How the user of a mail signs in: with a password (and maybe single sign-ons beside it), only
 * through a single sign-on, or at once with a back office token. Keeps the mail and its sign-ons
 * in the AuthRepository for the next steps.
 */
class GetLoginTypeInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val backOfficeRepository: BackOfficeRepository,
    private val tokenInterface: TokenInterface,
    private val networkChecker: NetworkChecker,
) {

    enum class Error { NETWORK, UNKNOWN }

    sealed class Response {
        object Password : Response()
        /** No network, but the user signed in on this device before: the password is checked offline. */
        object OfflinePassword : Response()
        data class SsoOnly(val url: String) : Response()
        data class Token(val token: String) : Response()
        object UnknownUser : Response()
        data class Failure(val error: Error) : Response()
    }

    suspend fun execute(mail: String): Response = withContext(Dispatchers.IO) {
        authRepository.mail = mail
        authRepository.ssos = emptyList()
        backOfficeRepository.getToken(mail)?.let { return@withContext Response.Token(it) }
        if (!networkChecker.isNetworkAvailable()) {
            return@withContext when (accountRepository.getKnownAccountUser(mail)) {
                is Either.First -> Response.OfflinePassword
                is Either.Second -> Response.Failure(Error.NETWORK)
            }
        }
        try {
            val response = tokenInterface.getSsos(mail).execute()
            val ssos = response.body()
            when {
                response.code() == HTTP_NOT_FOUND -> Response.UnknownUser
                !response.isSuccessful || ssos == null -> Response.Failure(Error.UNKNOWN)
                else -> toResponse(ssos)
            }
        } catch (e: IOException) {
            Response.Failure(Error.NETWORK)
        }
    }

    /** A sign-on that isn't mixed with passwords is the only way in. */
    private fun toResponse(ssos: List<ApiSso>): Response {
        val forced = ssos.firstOrNull { !it.isMixed && it.identityProviderUrl.isNotEmpty() }
        if (forced != null) return Response.SsoOnly(forced.identityProviderUrl)
        authRepository.ssos = ssos.map { Sso(it.groupId, it.groupName, it.identityProviderUrl.ifEmpty { null }) }
        return Response.Password
    }

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
