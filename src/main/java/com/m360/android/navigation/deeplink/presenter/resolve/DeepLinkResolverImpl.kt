/*
 * Entry point of link resolution, chaining the resolvers of this package. A link is unwrapped,
 * checked by the rejecter, then rewritten by the transformer. Only the rewritten link reaches the
 * resolvers. Each resolver returns null for a link it does not recognise, so the first non-null
 * result, success or failure, ends the chain. The last resolver never returns null, so the chain
 * always yields a result.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import java.net.URI
import javax.inject.Inject

/**
 * A link wrapped in a safe link is unwrapped; a web link of another domain goes to the browser;
 * a `route` link is rewritten; then the first resolver that knows the link's shape resolves it,
 * and any other link of the app opens home.
 */
class DeepLinkResolverImpl @Inject constructor(
    private val rejecter: DeepLinkRejecter,
    private val transformer: DeepLinkTransformer,
    private val postResolver: PostDeepLinkResolver,
    private val authenticatedResolver: AuthenticatedResolver,
    private val accountCreationResolver: AccountCreationDeepLinkResolver,
    private val likeResolver: LikeDeepLinkResolver,
    private val courseResolver: CourseDeepLinkResolver,
    private val programResolver: ProgramDeepLinkResolver,
    private val pathResolver: PathDeepLinkResolver,
    private val groupResolver: GroupDeepLinkResolver,
    private val tokenResolver: TokenDeepLinkResolver,
    private val safeLinkResolver: SafeLinkDeepLinkResolver,
) : DeepLinkResolver {

    override suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError> {
        // Unwrapping comes first because the wrapper's host is not the app's domain. Checked as
        // is, a wrapped link to the app would be rejected and opened in the browser.
        val link = safeLinkResolver.unwrap(uri) ?: uri
        // The unwrapped link goes to the browser untouched, so neither the transformer nor any
        // resolver sees it. A link with a scheme other than http or https is never rejected here.
        if (rejecter.isRejected(link)) return Success(DeepLink.Browser(link))
        val url = transformer.transformIfNeeded(link)
        // A resolver can recognise a link and still refuse it, as the post resolver does with an
        // unknown collection. It then returns a failure, which stops the chain, so later resolvers
        // are not tried.
        return accountCreationResolver.resolve(url)
            ?: tokenResolver.resolve(url)
            ?: likeResolver.resolve(url)
            ?: postResolver.resolve(url)
            ?: courseResolver.resolve(url)
            ?: programResolver.resolve(url)
            ?: pathResolver.resolve(url)
            ?: groupResolver.resolve(url)
            ?: authenticatedResolver.resolve(url)
    }
}
