package com.m360.android.login.core.interactor

import com.m360.android.core.network.apiinterface.TokenInterface
import com.m360.android.login.core.boundary.AuthRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sign-on page of a group (a link to sign in through a group's single sign-on), kept in the
 * AuthRepository for the sign-on step.
 */
class GetSsoForGroupInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenInterface: TokenInterface,
) {

    sealed class Response {
        data class Success(val url: String) : Response()
        object Failure : Response()
    }

    suspend fun execute(groupId: String): Response = withContext(Dispatchers.IO) {
        try {
            val url = tokenInterface.getSsoForGroup(groupId).execute().body()?.identityProviderUrl
            if (url.isNullOrEmpty()) {
                Response.Failure
            } else {
                authRepository.ssoUrl = url
                Response.Success(url)
            }
        } catch (e: IOException) {
            Response.Failure
        }
    }
}
