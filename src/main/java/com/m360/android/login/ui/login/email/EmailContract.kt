package com.m360.android.login.ui.login.email

import com.m360.android.login.ui.login.email.model.EmailUiModel

/**
 * The first sign-in step: the user's mail decides how they sign in.
 */
interface EmailContract {

    interface Presenter {
        fun start()
        fun onEmailChanged(email: String)
        fun onEmailValidated(email: String)
    }

    interface View {
        fun setUiModel(uiModel: EmailUiModel)
        fun showError(error: String)
        fun showNoAccountAlert()
    }

    interface FlowController {
        fun routeToPassword()
        fun routeToSso(url: String)
        fun routeToMain()
    }
}
