/*
 * Drives the forgotten-password step. start shows the mail held in AuthRepository, and back
 * returns to the password step. Validation trims the typed mail, shows loading and asks
 * ResetPasswordInteractor to send the reset. Each interactor response maps to one view outcome:
 * the confirmation or one of the contract's three error kinds.
 */
package com.m360.android.login.ui.login.resetpassword.presenter

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.ResetPasswordInteractor
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract.ResetPasswordInteractorError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetPasswordPresenter @Inject constructor(
    private val view: ResetPasswordContract.View,
    uiScope: CoroutineScope,
    private val flowController: ResetPasswordContract.FlowController,
    private val authRepository: AuthRepository,
    private val resetPasswordInteractor: ResetPasswordInteractor,
) : CoroutineScope by uiScope, ResetPasswordContract.Presenter {

    override fun start() = view.setMail(authRepository.mail.orEmpty())

    override fun onBackButtonClick() = flowController.routeToPassword()

    override fun onResetValidated(mail: String) {
        val trimmed = mail.trim()
        // A blank mail is reported as an unknown user without any request, and loading is never
        // turned on for it.
        if (trimmed.isEmpty()) return view.showError(ResetPasswordInteractorError.UNKNOWN_USER)
        view.setLoading(true)
        launch {
            val response = resetPasswordInteractor.execute(trimmed)
            // Loading is cleared before the outcome is shown, whatever the response.
            view.setLoading(false)
            when (response) {
                ResetPasswordInteractor.Response.SUCCESS -> view.showResetSent()
                ResetPasswordInteractor.Response.UNKNOWN_USER -> view.showError(ResetPasswordInteractorError.UNKNOWN_USER)
                ResetPasswordInteractor.Response.NETWORK_ERROR -> view.showError(ResetPasswordInteractorError.NETWORK)
                ResetPasswordInteractor.Response.ERROR -> view.showError(ResetPasswordInteractorError.UNKNOWN)
            }
        }
    }
}
