/*
 * Sends the mail to the platform's reset call on the IO dispatcher and turns the outcome into one
 * of four results. NETWORK_ERROR comes only from an IOException, and ERROR covers every failed
 * status other than 404.
 */
package com.m360.android.login.core.interactor

import com.m360.android.core.network.apiinterface.TokenInterface
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the platform to mail the user a link to choose a new password.
 */
class ResetPasswordInteractor @Inject constructor(
    private val tokenInterface: TokenInterface,
) {

    enum class Response { SUCCESS, UNKNOWN_USER, NETWORK_ERROR, ERROR }

    /**
     * Runs on Dispatchers.IO because execute() blocks the calling thread until the response
     * arrives.
     */
    suspend fun execute(mail: String): Response = withContext(Dispatchers.IO) {
        try {
            val response = tokenInterface.resetPassword(mapOf("mail" to mail)).execute()
            // Any 2xx status gives SUCCESS. Of the failed statuses, 404 gives UNKNOWN_USER; for
            // example, 500 gives ERROR.
            when {
                response.isSuccessful -> Response.SUCCESS
                response.code() == HTTP_NOT_FOUND -> Response.UNKNOWN_USER
                else -> Response.ERROR
            }
        } catch (e: IOException) {
            Response.NETWORK_ERROR
        }
    }

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
