package com.m360.android.util

import android.content.Context
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.LogoutInteractor
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.mobile.util.Either
import javax.inject.Inject
import javax.inject.Provider

/**
 * Gives the API calls the signed-in user's token (a test account signed in without one gets the
 * back office's), and signs the user out back to sign-in when the server refuses it. The logout
 * and the back office are read when used: both need the API, whose clients need this delegate.
 */
class AuthenticationDelegate @Inject constructor(
    private val context: Context,
    private val logoutInteractor: Provider<LogoutInteractor>,
    private val accountRepository: AccountRepository,
    private val backOfficeRepository: Provider<BackOfficeRepository>,
) : AuthenticationInterceptor.Delegate {

    override fun getToken(): String? =
        accountRepository.getToken()
            ?: (accountRepository.getAccountUser() as? Either.First)?.value?.mail?.let(backOfficeRepository.get()::getToken)

    override fun onTokenRefused() {
        logoutInteractor.get().execute()
        context.startActivity(LandingActivity.newIntent(context))
    }
}
