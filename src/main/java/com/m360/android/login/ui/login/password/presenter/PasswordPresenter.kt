/*
 * Drives the password step for the mail held in AuthRepository. An empty password is rejected at
 * once. Otherwise CheckPasswordInteractor decides whether to log in online with a token, log in
 * offline, or report a wrong password or a failure. Back, forgotten-password and SSO choices route
 * straight to the FlowController. Every render reads the network state, the mail and the SSOs
 * afresh, so the screen reflects them as they are at that moment.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.core.account.core.entity.Sso
import com.m360.android.core.account.core.interactor.OfflineLoginInteractor
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper.Error
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper.PasswordError
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasswordPresenter @Inject constructor(
    private val view: PasswordContract.View,
    private val flowController: PasswordContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: PasswordUiModelMapper,
    private val checkPasswordInteractor: CheckPasswordInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val offlineLoginInteractor: OfflineLoginInteractor,
    private val authRepository: AuthRepository,
    private val networkChecker: NetworkChecker,
) : CoroutineScope by uiScope, PasswordContract.Presenter {

    /**
     * Read on each access rather than stored, so it follows AuthRepository; a null mail becomes
     * empty.
     */
    private val mail: String
        get() = authRepository.mail.orEmpty()

    override fun start() = render(null, isLoading = false)

    override fun onBackButtonClick() = flowController.routeToEmail()

    override fun onForgottenPasswordButtonClick() = flowController.routeToResetPassword()

    override fun onSsoSelected(sso: Sso) {
        // An SSO without an identity provider URL is ignored.
        sso.identityProviderUrl?.let { flowController.routeToSso(it) }
    }

    override fun onPasswordValidated(password: String) {
        // No request is made for an empty password. The password is not trimmed, so one made only
        // of spaces still goes to the check.
        if (password.isEmpty()) return render(PasswordError.EMPTY, isLoading = false)
        render(null, isLoading = true)
        launch {
            when (val response = checkPasswordInteractor.execute(CheckPasswordInteractor.Request(mail, password))) {
                is CheckPasswordInteractor.Response.Online -> loginOnline(response.token)
                CheckPasswordInteractor.Response.Offline -> loginOffline()
                // A wrong password becomes a field error, while network and other failures go
                // through showError as a separate message.
                CheckPasswordInteractor.Response.WrongPassword -> render(PasswordError.WRONG, isLoading = false)
                CheckPasswordInteractor.Response.NetworkError -> showError(Error.NETWORK)
                CheckPasswordInteractor.Response.Error -> showError(Error.LOGIN)
            }
        }
    }

    /** A password the platform marks as to be changed leads to the change-password step. */
    private suspend fun loginOnline(token: String) {
        when (val response = onlineLoginInteractor.execute(OnlineLoginInteractor.Request(token))) {
            is OnlineLoginInteractor.Response.Success -> {
                authRepository.addUsedMail(mail)
                if (response.accountUser.defaultPassword) flowController.routeToChangePassword() else flowController.routeToMain()
            }
            OnlineLoginInteractor.Response.Failure -> showError(Error.LOGIN)
        }
    }

    private suspend fun loginOffline() {
        // Offline success does not add the mail to usedMails, unlike the online path.
        when (offlineLoginInteractor.execute(OfflineLoginInteractor.Request(mail))) {
            is OfflineLoginInteractor.Response.Success -> flowController.routeToMain()
            OfflineLoginInteractor.Response.Failure -> showError(Error.LOGIN)
        }
    }

    private fun showError(error: Error) {
        // Loading is cleared and any field error removed before the message is shown.
        render(null, isLoading = false)
        view.showError(uiModelMapper.getError(error))
    }

    private fun render(error: PasswordError?, isLoading: Boolean) = view.setUiModel(
        uiModelMapper.getUiModel(!networkChecker.isNetworkAvailable(), mail, error, authRepository.ssos, isLoading)
    )
}
