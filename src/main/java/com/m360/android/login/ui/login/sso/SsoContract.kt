package com.m360.android.login.ui.login.sso

/**
 * The single sign-on step: the identity provider's page, until the platform hands a token back.
 */
interface SsoContract {

    interface Presenter {
        fun start(url: String)
        fun onTokenReceived(token: String)
    }

    interface View {
        fun loadUrl(url: String)
        fun setLoading(isLoading: Boolean)
        fun showError()
    }

    interface FlowController {
        fun routeToMain()
    }
}
