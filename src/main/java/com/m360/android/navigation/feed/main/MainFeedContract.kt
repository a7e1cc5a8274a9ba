package com.m360.android.navigation.feed.main

import com.m360.android.feed.ui.FeedContract

/**
 * The home tab's news feed.
 */
interface MainFeedContract {

    interface View : FeedContract.View

    interface Presenter : FeedContract.Presenter {
        fun start()

        /** The create-post screen may give back no id; the feed is refreshed all the same. */
        override fun onPostPublished(postId: String?)
    }
}
