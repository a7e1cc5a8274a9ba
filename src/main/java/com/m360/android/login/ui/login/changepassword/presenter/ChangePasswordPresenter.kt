/*
 * Runs the change-password step. start loads the privacy policy and keeps its link only when
 * explicit consent is required. onPasswordsValidated checks the form locally, then the consent
 * box, and then asks the platform to change the password. On success it agrees to the policy when
 * consent was asked and routes home; on failure it shows a generic error. Consent is only enforced
 * once start's policy load has set privacyPolicyUrl.
 */
package com.m360.android.login.ui.login.changepassword.presenter

import com.m360.android.core.account.core.interactor.AgreeToPrivacyPolicyInteractor
import com.m360.android.core.account.core.interactor.GetPrivacyPolicyInteractor
import com.m360.android.core.user.core.interactor.ChangePasswordInteractor
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.presenter.ChangePasswordUiModelMapper.Error
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangePasswordPresenter @Inject constructor(
    private val view: ChangePasswordContract.View,
    private val flowController: ChangePasswordContract.FlowController,
    uiScope: CoroutineScope,
    private val uiModelMapper: ChangePasswordUiModelMapper,
    private val getPrivacyPolicyInteractor: GetPrivacyPolicyInteractor,
    private val agreeToPrivacyPolicyInteractor: AgreeToPrivacyPolicyInteractor,
    private val changePasswordInteractor: ChangePasswordInteractor,
) : CoroutineScope by uiScope, ChangePasswordContract.Presenter {

    /** Set when the privacy policy asks for explicit consent. */
    private var privacyPolicyUrl: String? = null

    /**
     * The new password is checked against the same rules used for account creation.
     */
    private val inputChecker = CreateAccountInputChecker()

    override fun start() {
        // The first render uses whatever link is already kept, null on a first start, while the
        // policy loads.
        view.setUiModel(uiModelMapper.getUiModel(privacyPolicyUrl, isLoading = true))
        launch {
            val policy = getPrivacyPolicyInteractor.execute()
            // A non-success response, or a policy without explicit consent, leaves the link null,
            // so no consent is asked.
            privacyPolicyUrl = (policy as? GetPrivacyPolicyInteractor.Response.Success)
                ?.takeIf { it.isExplicitConsentRequired }?.url
            view.setUiModel(uiModelMapper.getUiModel(privacyPolicyUrl, isLoading = false))
        }
    }

    override fun onPasswordsValidated(userInput: ChangePasswordUserInput) {
        // Gathers form errors together; for example, an empty old password and a repeat that
        // differs give two entries.
        val errors = listOfNotNull(
            Error.OLD_PASSWORD_EMPTY.takeIf { userInput.oldPassword.isEmpty() },
            Error.REPEAT_MISMATCH.takeIf { userInput.repeatNewPassword != userInput.newPassword },
        )
        val newPasswordErrors = inputChecker.checkPassword(userInput.newPassword)
        // An error in either list stops here with loading off, and the consent check and network
        // call are skipped.
        if (errors.isNotEmpty() || newPasswordErrors.isNotEmpty()) {
            return view.setUiModel(uiModelMapper.getUiModel(privacyPolicyUrl, false, errors, newPasswordErrors))
        }
        // Consent is checked only after the passwords pass, and only when the policy asked for it.
        if (privacyPolicyUrl != null && !userInput.explicitConsent) {
            return view.showExplicitConsentError(uiModelMapper.getExplicitConsentError())
        }
        view.setUiModel(uiModelMapper.getUiModel(privacyPolicyUrl, isLoading = true))
        launch { changePassword(userInput) }
    }

    private suspend fun changePassword(userInput: ChangePasswordUserInput) {
        val request = ChangePasswordInteractor.Request(userInput.oldPassword, userInput.newPassword)
        when (changePasswordInteractor.execute(request)) {
            ChangePasswordInteractor.Response.Success -> {
                // The agreement's result doesn't affect routing; the user is routed home either
                // way.
                if (privacyPolicyUrl != null) agreeToPrivacyPolicyInteractor.execute()
                flowController.routeToMain()
            }
            ChangePasswordInteractor.Response.Failure -> {
                // Loading is turned off again so the user can retry with the same form.
                view.setUiModel(uiModelMapper.getUiModel(privacyPolicyUrl, isLoading = false))
                view.showError(uiModelMapper.getError())
            }
        }
    }
}
