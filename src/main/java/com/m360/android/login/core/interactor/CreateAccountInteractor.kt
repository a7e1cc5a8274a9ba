/*
 * Creates an invited account in three steps: local input checks, the creation call, then a token
 * request with the same mail and password. Input errors return before any network call. The status
 * of the creation call picks the Response, and only a 2xx status leads to sign-in. Everything runs
 * on the IO dispatcher because both calls block.
 */
package com.m360.android.login.core.interactor

import com.m360.android.core.account.data.api.entity.AuthStandard
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.apiinterface.TokenInterface
import com.m360.android.login.data.api.AccountCreationInterface
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Creates the account a user was invited to, after checking the input, then signs it in: the
 * result is the token of the new account.
 */
class CreateAccountInteractor @Inject constructor(
    private val api: Api,
    private val tokenInterface: TokenInterface,
) {

    enum class Error { USER_ALREADY_EXISTS, INVALID_PASSWORD, INVITATION_NO_LONGER_VALID, NETWORK, UNKNOWN }

    data class Request(
        val mail: String,
        val invitationToken: String,
        val firstName: String,
        val lastName: String,
        val password: String,
    )

    sealed class Response {
        data class Success(val token: String) : Response()
        data class InvalidInput(val errors: List<CreateAccountInputChecker.Error>) : Response()
        /** The user's group signs in through its single sign-on only. */
        data class SsoRequired(val url: String) : Response()
        data class Failure(val error: Error) : Response()
    }

    private val inputChecker = CreateAccountInputChecker()

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        val errors = inputChecker.check(request.firstName, request.lastName, request.password)
        // Every failed rule is listed. For example, a blank first name with the password ab!cd
        // gives FIRST_NAME_EMPTY and PASSWORD_TOO_SHORT together.
        if (errors.isNotEmpty()) return@withContext Response.InvalidInput(errors)
        try {
            val created = api.create(AccountCreationInterface::class.java).createAccount(
                mapOf(
                    "mail" to request.mail,
                    "invitation" to request.invitationToken,
                    "firstName" to request.firstName,
                    "lastName" to request.lastName,
                    "password" to request.password,
                )
            ).execute()
            when (created.code()) {
                in 200..299 -> signIn(request.mail, request.password)
                // A 403 carries the sign-on address in its error body; a body without that address
                // gives UNKNOWN.
                HTTP_FORBIDDEN -> ssoUrl(created.errorBody()?.string())
                    ?.let { Response.SsoRequired(it) } ?: Response.Failure(Error.UNKNOWN)
                HTTP_CONFLICT -> Response.Failure(Error.USER_ALREADY_EXISTS)
                HTTP_BAD_REQUEST -> Response.Failure(Error.INVALID_PASSWORD)
                // An invitation that is gone and one that is not found both count as no longer
                // valid.
                HTTP_GONE, HTTP_NOT_FOUND -> Response.Failure(Error.INVITATION_NO_LONGER_VALID)
                else -> Response.Failure(Error.UNKNOWN)
            }
        } catch (e: IOException) {
            // This also catches an IOException thrown during sign-in, so the account may already
            // exist when NETWORK is returned.
            Response.Failure(Error.NETWORK)
        }
    }

    private fun signIn(mail: String, password: String): Response {
        val token = tokenInterface.getToken(AuthStandard(mail, password, mobile = true)).execute().body()?.token
        // If the response has no token in its body, for example because the status is a refusal,
        // the result is UNKNOWN even though the account was created.
        return token?.let { Response.Success(it) } ?: Response.Failure(Error.UNKNOWN)
    }

    /**
     * optString returns an empty string for a missing key, and that is turned into null here: the
     * body {} gives null. A body that is not a JSON object makes JSONObject throw JSONException,
     * which the IOException catch does not handle.
     */
    private fun ssoUrl(body: String?): String? =
        body?.let { JSONObject(it).optString("identityProviderUrl") }?.ifEmpty { null }

    private companion object {
        const val HTTP_BAD_REQUEST = 400
        const val HTTP_FORBIDDEN = 403
        const val HTTP_NOT_FOUND = 404
        const val HTTP_CONFLICT = 409
        const val HTTP_GONE = 410
    }
}
