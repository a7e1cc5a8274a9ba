package com.m360.android.login.ui.login.resetpassword

/**
 * The forgotten-password step: the platform mails a link to choose a new password.
 */
interface ResetPasswordContract {

    interface Presenter {
        fun start()
        fun onResetValidated(mail: String)
        fun onBackButtonClick()
    }

    interface View {
        fun setMail(mail: String)
        fun setLoading(isLoading: Boolean)
        fun showResetSent()
        fun showError(error: ResetPasswordInteractorError)
    }

    enum class ResetPasswordInteractorError { UNKNOWN_USER, NETWORK, UNKNOWN }

    interface FlowController {
        fun routeToPassword()
    }
}
