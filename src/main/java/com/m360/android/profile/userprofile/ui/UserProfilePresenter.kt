/*
 * Backs a user's profile screen, which is mostly a feed: the presenter loads the user itself and
 * hands the feed to FeedPresenterHelper only after that succeeds. isUserLoaded is the state
 * between them; until it is true, refreshes retry the user load and end-of-feed is ignored, and
 * once true both pass to the helper. The media, like, comment-count and post callbacks always go
 * straight to the helper.
 */
package com.m360.android.profile.userprofile.ui

import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor
import com.m360.android.util.di.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the user, then their feed. A user that can't be loaded shows the feed's error state, and
 * a refresh then loads the user again. Only the signed-in user's own profile has a post bar.
 */
@ActivityScoped
class UserProfilePresenter @Inject constructor(
    private val view: UserProfileContract.View,
    private val scope: CoroutineScope,
    private val loadDetailedUserInteractor: LoadDetailedUserInteractor,
    private val userHeaderUiModelMapper: UserHeaderUiModelMapper,
    private val feedHelper: FeedPresenterHelper,
) : UserProfileContract.Presenter {

    /**
     * Set by start and read by loadUser, so start must come before any refresh, or reading it
     * throws.
     */
    private lateinit var userId: String
    /**
     * Never reset to false, so after one success every later refresh goes to the helper only.
     */
    private var isUserLoaded = false

    init {
        // The helper gets the view at construction, so its feed updates have a target from the
        // first load.
        feedHelper.setView(view)
    }

    override fun start(userId: String) {
        this.userId = userId
        loadUser()
    }

    private fun loadUser() {
        // Shows an empty refreshing feed while the user loads, replacing whatever feed was shown
        // before.
        view.setFeedUiModel(FeedUiModel(emptyList(), refreshing = true, loadingMore = false, error = false))
        scope.launch {
            when (val response = loadDetailedUserInteractor.load(LoadDetailedUserInteractor.Request(userId))) {
                is LoadDetailedUserInteractor.Response.Success -> {
                    isUserLoaded = true
                    view.setUserUiModel(userHeaderUiModelMapper.map(response.user))
                    view.setCreatePostBarVisibility(response.isMe)
                    // The feed starts only here, after the header is set, so a failed user load
                    // never starts it.
                    feedHelper.start(FeedSource.User(userId))
                }
                LoadDetailedUserInteractor.Response.Failure -> {
                    view.setCreatePostBarVisibility(false)
                    view.setFeedUiModel(FeedUiModel(emptyList(), refreshing = false, loadingMore = false, error = true))
                }
            }
        }
    }

    override fun onFeedRefresh() {
        if (isUserLoaded) feedHelper.onFeedRefresh() else loadUser()
    }

    override fun onEndOfFeedReached() {
        if (isUserLoaded) feedHelper.onEndOfFeedReached()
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
