/*
 * Resolves a received link in the injected coroutine scope. It then either routes to the result
 * through the flow controller or shows the error on the view; dismissing the error closes the
 * screen.
 */
package com.m360.android.navigation.deeplink.presenter

import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver
import com.m360.mobile.util.Either
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class DeepLinkPresenter @Inject constructor(
    private val view: DeepLinkContract.View,
    private val scope: CoroutineScope,
    private val flowController: DeepLinkContract.FlowController,
    private val resolver: DeepLinkResolver,
) : DeepLinkContract.Presenter {

    override fun onDeepLinkReceived(uri: URI) {
        scope.launch {
            // Either.First holds the DeepLink to open, and Either.Second holds the DeepLinkError
            // to show.
            when (val result = resolver.resolve(uri)) {
                is Either.First -> flowController.routeTo(result.value)
                is Either.Second -> view.displayError(result.value)
            }
        }
    }

    override fun onErrorDismissed() {
        flowController.close()
    }
}
