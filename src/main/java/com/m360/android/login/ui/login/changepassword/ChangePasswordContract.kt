package com.m360.android.login.ui.login.changepassword

import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel

/**
 * The step of a user whose password the platform marks as to be changed; the privacy policy may
 * ask for explicit consent on the way.
 */
interface ChangePasswordContract {

    interface Presenter {
        fun start()
        fun onPasswordsValidated(userInput: ChangePasswordUserInput)
    }

    interface View {
        fun setUiModel(uiModel: ChangePasswordUiModel)
        fun showExplicitConsentError(error: String)
        fun showError(error: String)
    }

    interface FlowController {
        fun routeToMain()
    }
}
