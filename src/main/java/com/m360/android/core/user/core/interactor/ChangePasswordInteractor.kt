package com.m360.android.core.user.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.data.api.entity.ChangePwdArgs
import com.m360.android.core.account.data.api.entity.SetPwdArgs
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.user.data.api.PasswordApi
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Changes the signed-in user's password: from the current one, or, for an account still on the
 * password it was created with, without it. The account is then read again, so that it no longer
 * counts as having a default password.
 */
class ChangePasswordInteractor @Inject constructor(
    private val api: Api,
    private val accountRepository: AccountRepository,
) {
    data class Request(val currentPassword: String?, val newPassword: String)

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun execute(request: Request): Response = withContext(Dispatchers.IO) {
        try {
            val passwordApi = api.create(PasswordApi::class.java)
            val call = if (request.currentPassword == null) {
                passwordApi.setDefaultPassword(SetPwdArgs(request.newPassword))
            } else {
                passwordApi.changePassword(ChangePwdArgs(request.currentPassword, request.newPassword))
            }
            call.execute().requireSuccess()
            val token = checkNotNull(accountRepository.getToken())
            when (accountRepository.loginOnline(token)) {
                is Either.First -> Response.Success
                is Either.Second -> Response.Failure
            }
        } catch (e: Exception) {
            Response.Failure
        }
    }
}
