package com.m360.android.feed.core.boundary

import com.m360.android.feed.core.entity.FeedPage
import com.m360.android.feed.core.entity.FeedSource
import com.m360.mobile.util.Either

interface FeedRepository {

    /**
     * The page of [source]'s feed that follows the entry [before], or its first page when
     * [before] is null.
     */
    fun getFeed(source: FeedSource, before: String?): Either<FeedPage, Throwable>
}
