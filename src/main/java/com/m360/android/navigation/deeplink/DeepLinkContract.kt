package com.m360.android.navigation.deeplink

import com.m360.android.navigation.deeplink.model.DeepLink
import java.net.URI

interface DeepLinkContract {

    interface View {
        fun displayError(error: DeepLinkError)
    }

    interface Presenter {
        fun onDeepLinkReceived(uri: URI)

        fun onErrorDismissed()
    }

    interface FlowController {
        /** Opens the screen of a resolved link in place of the deep link screen. */
        fun routeTo(deepLink: DeepLink)

        /** Leaves the deep link screen without opening anything. */
        fun close()
    }

    enum class DeepLinkError {
        /** The link's target does not exist or the signed-in user may not see it. */
        NO_ACCESS,
    }
}
