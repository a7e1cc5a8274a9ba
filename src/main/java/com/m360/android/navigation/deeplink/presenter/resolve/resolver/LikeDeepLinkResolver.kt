/*
 * Recognises the likes link of a forum post and checks that the signed-in user can read the post's
 * reactions. It then cuts off the likes segment and hands the link to the post resolver, which
 * checks the forum and gives the final destination.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * /forums/{collection}/{forumId}/posts/{postId}/likes, the likes of a post: opens the post, when
 * its likes can still be read.
 */
class LikeDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val service360Interface: Service360Interface,
    private val postDeepLinkResolver: PostDeepLinkResolver,
) {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        val segments = uri.segments()
        // Segment 3 is not checked here. If it is not posts, the post resolver returns null, so
        // this resolver returns null too and the chain goes on.
        if (segments.size != 6 || segments[0] != "forums" || segments[5] != LIKES) return null
        // Checked before any call, so a signed-out user is sent to sign-in without a network
        // request.
        if (!accountRepository.getAccountUser().isFirst) return Success(DeepLink.SignIn)
        val likesVisible = withContext(Dispatchers.IO) {
            service360Interface.getReactions(POSTS, segments[4]).executeToOutcome().isFirst
        }
        if (!likesVisible) return Failure(DeepLinkError.NO_ACCESS)
        // Example: /forums/C/F1/posts/P9/likes becomes /forums/C/F1/posts/P9, keeping the scheme
        // and authority and dropping the query and fragment. A trailing slash after likes defeats
        // removeSuffix, so the post resolver sees six segments and returns null.
        return postDeepLinkResolver.resolve(URI(uri.scheme, uri.authority, uri.path.removeSuffix("/$LIKES"), null, null))
    }

    private companion object {
        const val LIKES = "likes"
        const val POSTS = "posts"
    }
}
