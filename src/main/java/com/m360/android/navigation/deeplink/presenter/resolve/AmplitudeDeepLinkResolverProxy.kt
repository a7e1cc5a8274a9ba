/*
 * Wraps another link resolver and returns its result unchanged. Along the way it sends an
 * analytics event for three kinds of resolved link: program, group and sign-in.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import java.net.URI
import javax.inject.Inject

/**
 * Resolves the links of push messages, logging the part of the app that they lead into.
 */
class AmplitudeDeepLinkResolverProxy @Inject constructor(
    private val resolver: DeepLinkResolver,
    private val analytics: FeatureAnalytics,
) : DeepLinkResolver {

    /**
     * The event fires only after the wrapped resolver has finished. A failure, or a link of any
     * other kind (course, path, post, home, browser), sends no event.
     */
    override suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError> =
        resolver.resolve(uri).also { result ->
            when ((result as? Either.First)?.value) {
                is DeepLink.Program -> analytics.onChangeApp(ChangeAppHashApp.PROGRAM)
                is DeepLink.Group -> analytics.onChangeApp(ChangeAppHashApp.GROUP)
                is DeepLink.SignIn -> analytics.onChangeApp(ChangeAppHashApp.LOGIN)
                else -> Unit
            }
        }
}
