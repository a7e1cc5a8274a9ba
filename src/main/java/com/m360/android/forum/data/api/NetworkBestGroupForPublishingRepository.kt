/*
 * Fetches the default publishing group from the API on every call, with nothing cached in between.
 * It returns the group id or the failure as an Either.
 */
package com.m360.android.forum.data.api

import com.m360.android.core.network.executeToOutcome
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.map

internal class NetworkBestGroupForPublishingRepository(
    private val backend: ForumApi,
) : BestGroupForPublishingRepository {

    override fun getBestGroupIdForPublishing(): Either<String, Throwable> =
        backend.getBestGroupForPublishing().executeToOutcome().map { it.groupId }

    /** Nothing is kept here. */
    override fun cleanCache() = Unit
}
