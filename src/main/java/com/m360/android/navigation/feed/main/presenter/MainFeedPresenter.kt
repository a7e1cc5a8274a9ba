/*
 * Main-feed presenter that gives the shared feed helper the view at construction. After that it
 * forwards every call to the helper unchanged.
 */
package com.m360.android.navigation.feed.main.presenter

import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.navigation.feed.main.MainFeedContract
import com.m360.android.util.di.FragmentScoped

import javax.inject.Inject

/**
 * The signed-in user's main feed, all its work done by the feed helper.
 */
@FragmentScoped
class MainFeedPresenter @Inject constructor(
    view: MainFeedContract.View,
    private val feedHelper: FeedPresenterHelper,
) : MainFeedContract.Presenter {

    /**
     * Runs at construction, so the helper already holds the view before start or any callback
     * reaches it.
     */
    init {
        feedHelper.setView(view)
    }

    /**
     * The feed source is chosen only here; the presenter keeps no other state.
     */
    override fun start() {
        feedHelper.start(FeedSource.Main)
    }

    override fun onFeedRefresh() {
        feedHelper.onFeedRefresh()
    }

    override fun onEndOfFeedReached() {
        feedHelper.onEndOfFeedReached()
    }

    override fun onShowMedia(mediaId: String) {
        feedHelper.onShowMedia(mediaId)
    }

    override fun onLiked(likeId: String, likeCollection: String) {
        feedHelper.onLiked(likeId, likeCollection)
    }

    override fun onUnlike(likeId: String, likeCollection: String) {
        feedHelper.onUnlike(likeId, likeCollection)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    /**
     * postId may be null and is passed on as is.
     */
    override fun onPostPublished(postId: String?) {
        feedHelper.onPostPublished(postId)
    }
}
