/*
 * Shows one user's feed by passing every call from the screen straight to a FeedPresenterHelper.
 * The helper gets the view when the presenter is built, and start names the feed's source as that
 * user's id.
 */
package com.m360.android.navigation.feed.user.presenter

import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.navigation.feed.user.UserFeedContract
import com.m360.android.util.di.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class UserFeedPresenter @Inject constructor(
    view: UserFeedContract.View,
    private val feedHelper: FeedPresenterHelper,
) : UserFeedContract.Presenter {

    /**
     * The helper is handed the view here, at construction, so it can already update the screen
     * once start sends it to the user's feed.
     */
    init {
        feedHelper.setView(view)
    }

    /**
     * Wraps the id in FeedSource.User; for id "u1" the helper starts on FeedSource.User("u1").
     */
    override fun start(userId: String) {
        feedHelper.start(FeedSource.User(userId))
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

    override fun onPostPublished(postId: String) {
        feedHelper.onPostPublished(postId)
    }
}
