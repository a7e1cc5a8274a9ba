package com.m360.android.navigation.feed.user

import com.m360.android.feed.ui.FeedContract

/**
 * The feed of what one user posted.
 */
interface UserFeedContract {

    interface View : FeedContract.View

    interface Presenter : FeedContract.Presenter {
        fun start(userId: String)
    }
}
