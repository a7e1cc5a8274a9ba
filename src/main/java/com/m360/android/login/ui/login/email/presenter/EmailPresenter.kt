/*
 * Drives the email step. It keeps the typed mail and re-renders the view through
 * EmailUiModelMapper when the mail changes. On validation it trims and checks the mail, then asks
 * GetLoginTypeInteractor how that account signs in. The answer routes to the password or SSO step,
 * logs in directly with a token, or shows an alert or error, and then a final render clears the
 * loading flag. Coroutines run in the injected uiScope, which the presenter delegates to.
 */
package com.m360.android.login.ui.login.email.presenter

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.core.interactor.GetLoginTypeInteractor.Response
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.presenter.EmailUiModelMapper.EmailError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmailPresenter @Inject constructor(
    private val view: EmailContract.View,
    private val flowController: EmailContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: EmailUiModelMapper,
    private val getLoginTypeInteractor: GetLoginTypeInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val authRepository: AuthRepository,
    @Suppress("unused") private val accountRepository: AccountRepository,
) : CoroutineScope by uiScope, EmailContract.Presenter {

    private var email = ""

    override fun start() {
        // Prefill order: the saved mail, else the first previously used mail, else empty.
        email = authRepository.mail ?: authRepository.usedMails.firstOrNull() ?: ""
        render(null, isLoading = false)
    }

    override fun onEmailChanged(email: String) {
        if (email == this.email) return
        this.email = email
        render(null, isLoading = false)
    }

    /** An empty or malformed mail shows its error and goes no further. */
    override fun onEmailValidated(email: String) {
        val mail = email.trim()
        // The trimmed mail is stored before validation, so the next render shows it without
        // surrounding spaces even when it fails.
        this.email = mail
        val error = when {
            mail.isEmpty() -> EmailError.EMPTY
            !EMAIL.matches(mail) -> EmailError.MALFORMED
            else -> null
        }
        if (error != null) return render(error, isLoading = false)
        render(null, isLoading = true)
        // The loading render above stays in place until onLoginType renders again after the lookup
        // returns.
        launch { onLoginType(getLoginTypeInteractor.execute(mail)) }
    }

    private suspend fun onLoginType(response: Response) {
        when (response) {
            // OfflinePassword also leads to the password step, where the password check can answer
            // Offline.
            Response.Password, Response.OfflinePassword -> flowController.routeToPassword()
            is Response.SsoOnly -> flowController.routeToSso(response.url)
            is Response.Token -> login(response.token)
            Response.UnknownUser -> view.showNoAccountAlert()
            is Response.Failure -> view.showError(uiModelMapper.getError(response.error))
        }
        render(null, isLoading = false)
    }

    private suspend fun login(token: String) {
        when (onlineLoginInteractor.execute(OnlineLoginInteractor.Request(token))) {
            is OnlineLoginInteractor.Response.Success -> {
                // The mail is remembered only after a successful login, so it appears in usedMails
                // on later starts.
                authRepository.addUsedMail(email)
                flowController.routeToMain()
            }
            OnlineLoginInteractor.Response.Failure -> view.showError(uiModelMapper.getLoginError())
        }
    }

    /**
     * Uses the current email field, so any update to that field must come before the render.
     */
    private fun render(error: EmailError?, isLoading: Boolean) =
        view.setUiModel(uiModelMapper.getUiModel(email, authRepository.usedMails, error, isLoading))

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
