/*
 * Recognises a five-segment forum post link and maps its collection segment to the API's
 * collection type. It then resolves the link through the shared sign-in and visibility check,
 * where the forum counts as readable when its posts can be fetched.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import java.net.URI
import javax.inject.Inject

/**
 * /forums/{collection}/{forumId}/posts/{postId}: a post in its forum, when the user may read the
 * forum.
 */
class PostDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val forumApi: ForumApi,
) {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        val segments = uri.segments()
        if (segments.size != 5 || segments[0] != "forums" || segments[3] != "posts") return null
        // A collection matching no apiString fails at once with NO_ACCESS, before the sign-in
        // check. Because this failure is non-null, it ends the resolver chain.
        val collection = ApiPostCollectionType.values().firstOrNull { it.apiString == segments[1] }
            ?: return Failure(DeepLinkError.NO_ACCESS)
        val (forumId, postId) = segments[2] to segments[4]
        return accountRepository.resolveVisible(DeepLink.Post(forumId, collection, postId)) {
            // The post id plays no part in this check; only the forum's posts are fetched.
            forumApi.getForumPosts(forumId, collection.apiString).executeToOutcome().isFirst
        }
    }
}
