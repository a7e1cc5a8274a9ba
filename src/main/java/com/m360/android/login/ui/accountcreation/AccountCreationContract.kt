/*
 * Splits account creation into three parts: a presenter driven by the activity, a view that shows
 * form state, errors and the sign-on alert, and a flow controller that leaves the screen. start
 * must come before onConfirm, and onSsoRedirectionConfirmed answers showSsoRedirectionAlert.
 */
package com.m360.android.login.ui.accountcreation

import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel

/**
 * Creating the account a user was invited to, then signing it in.
 */
interface AccountCreationContract {

    interface Presenter {
        fun start(params: AccountCreationParams)
        fun onConfirm(input: AccountCreationInput)
        fun onSsoRedirectionConfirmed()
    }

    interface View {
        fun setUiModel(uiModel: AccountCreationUiModel)
        fun showError(error: String)
        fun showSsoRedirectionAlert()
    }

    interface FlowController {
        fun routeToMain()
        fun routeToSSo(url: String)
    }
}
