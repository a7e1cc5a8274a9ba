/*
 * The calls between the password step's fragment, presenter and activity. The FlowController can
 * send the user back to email entry, to password reset, to an SSO URL, to the change-password step
 * or into the app.
 */
package com.m360.android.login.ui.login.password

import com.m360.android.core.account.core.entity.Sso
import com.m360.android.login.ui.login.password.model.PasswordUiModel

/**
 * The password step, with the single sign-ons the mail may use instead.
 */
interface PasswordContract {

    interface Presenter {
        fun start()
        fun onBackButtonClick()
        fun onForgottenPasswordButtonClick()
        fun onPasswordValidated(password: String)
        fun onSsoSelected(sso: Sso)
    }

    interface View {
        fun setUiModel(uiModel: PasswordUiModel)
        fun showError(error: String)
    }

    interface FlowController {
        fun routeToEmail()
        fun routeToResetPassword()
        fun routeToSso(url: String)
        fun routeToChangePassword()
        fun routeToMain()
    }
}
