/*
 * Drives account creation from an invitation. start keeps the invitation and shows a blank form.
 * onConfirm creates the account in the UI scope, signs in with the returned token and routes home.
 * When the platform demands a single sign-on, the link goes into the shared AuthRepository and an
 * alert is shown; confirming the alert reads the link back to route there.
 */
package com.m360.android.login.ui.accountcreation.presenter

import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CreateAccountInteractor
import com.m360.android.login.core.interactor.CreateAccountInteractor.Response
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountCreationPresenter @Inject constructor(
    private val view: AccountCreationContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: AccountCreationUiModelMapper,
    private val flowController: AccountCreationContract.FlowController,
    private val createAccountInteractor: CreateAccountInteractor,
    private val onlineLoginInteractor: OnlineLoginInteractor,
    private val authRepository: AuthRepository,
) : CoroutineScope by uiScope, AccountCreationContract.Presenter {

    /**
     * Read in onConfirm and login; reading it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: AccountCreationParams

    override fun start(params: AccountCreationParams) {
        this.params = params
        view.setUiModel(uiModelMapper.getUiModel(emptyList()))
    }

    override fun onConfirm(input: AccountCreationInput) {
        // Clears every field error while loading; the response rebuilds them.
        view.setUiModel(uiModelMapper.getUiModel(emptyList()).copy(isLoading = true))
        launch {
            // The mail and token come from the invitation, and the names and password come from
            // the form.
            val request = CreateAccountInteractor.Request(
                params.mail, params.invitationToken, input.firstName, input.lastName, input.password
            )
            when (val response = createAccountInteractor.execute(request)) {
                is Response.Success -> login(response.token)
                is Response.InvalidInput -> view.setUiModel(uiModelMapper.getUiModel(response.errors))
                is Response.SsoRequired -> {
                    // Kept in the repository rather than a field, because
                    // onSsoRedirectionConfirmed reads it back from there.
                    authRepository.ssoUrl = response.url
                    view.setUiModel(uiModelMapper.getUiModel(emptyList()))
                    view.showSsoRedirectionAlert()
                }
                is Response.Failure -> showError(uiModelMapper.getError(response.error))
            }
        }
    }

    override fun onSsoRedirectionConfirmed() {
        // Does nothing when no link is stored.
        authRepository.ssoUrl?.let { flowController.routeToSSo(it) }
    }

    private suspend fun login(token: String) {
        // Signs in with the new account's token. A failure is shown as the unknown
        // account-creation error, so the user sees the same generic message.
        when (onlineLoginInteractor.execute(OnlineLoginInteractor.Request(token))) {
            is OnlineLoginInteractor.Response.Success -> {
                // The mail is recorded only after sign-in succeeds. With RamAuthRepository it
                // moves to the front of the used mails.
                authRepository.addUsedMail(params.mail)
                flowController.routeToMain()
            }
            OnlineLoginInteractor.Response.Failure -> showError(uiModelMapper.getError(CreateAccountInteractor.Error.UNKNOWN))
        }
    }

    /**
     * Resets the form to no errors and not loading before showing the message.
     */
    private fun showError(error: String) {
        view.setUiModel(uiModelMapper.getUiModel(emptyList()))
        view.showError(error)
    }
}
