/*
 * Drives single sign-on. start records the provider address in the auth repository and has the
 * view load it. When the web view yields a token, onTokenReceived logs in online on the UI scope.
 * It then either routes to the main screen or clears the loader and shows an error.
 */
package com.m360.android.login.ui.login.sso.presenter

import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.ui.login.sso.SsoContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SsoPresenter @Inject constructor(
    private val view: SsoContract.View,
    uiScope: CoroutineScope,
    private val flowController: SsoContract.FlowController,
    private val authRepository: AuthRepository,
    private val onlineLoginInteractor: OnlineLoginInteractor,
) : CoroutineScope by uiScope, SsoContract.Presenter {

    override fun start(url: String) {
        authRepository.ssoUrl = url
        view.loadUrl(url)
    }

    override fun onTokenReceived(token: String) {
        view.setLoading(true)
        launch {
            when (onlineLoginInteractor.execute(OnlineLoginInteractor.Request(token))) {
                is OnlineLoginInteractor.Response.Success -> flowController.routeToMain()
                OnlineLoginInteractor.Response.Failure -> {
                    view.setLoading(false)
                    view.showError()
                }
            }
        }
    }
}
