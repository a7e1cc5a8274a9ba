/*
 * Builds the group screen's state from two sources: the group loaded by the interactor, and the
 * feed ui model pushed by the feed helper. In init the helper gets a private view that stores each
 * feed model and re-renders, so feed changes reach the screen only merged into a
 * GroupUiModel.Content. load() shows Loading, fetches the group in the coroutine scope, then
 * renders and starts the group's feed. render() does nothing while no group is held. Hiding the
 * welcome message updates the screen at once and sends the choice to the interactor in the
 * background.
 */
package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor
import com.m360.android.core.group.core.interactor.LoadGroupInteractor
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.android.util.di.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the group, then its feed, and shows both as one ui model; the welcome message can be
 * hidden for now or for good.
 */
@ActivityScoped
class GroupPresenter @Inject constructor(
    private val view: GroupContract.View,
    private val scope: CoroutineScope,
    private val mapper: GroupUiModelMapper,
    private val loadGroupInteractor: LoadGroupInteractor,
    private val hideGroupMessageInteractor: HideGroupMessageInteractor,
    private val feedHelper: FeedPresenterHelper,
) : GroupContract.Presenter {

    /**
     * Set only by start. load and hideMessage read it, so start must come before onRetry, refresh
     * or hiding.
     */
    private lateinit var groupId: String
    /**
     * Null until a load succeeds; render and onFeedRefresh use it to tell whether the group is
     * there.
     */
    private var group: Group? = null
    private var isMessageVisible = false
    /**
     * Starts empty and refreshing, so the first Content, rendered before the feed has answered,
     * shows the feed as loading.
     */
    private var feedUiModel = FeedUiModel(emptyList(), refreshing = true, loadingMore = false, error = false)

    init {
        feedHelper.setView(object : FeedContract.View {
            override fun setFeedUiModel(uiModel: FeedUiModel) {
                // The model is kept even while no group is held; the first render after the group
                // arrives uses it.
                feedUiModel = uiModel
                render()
            }

            // Highlights skip the merged model and go to the screen as they are.
            override fun highlightItem(item: FatFeedItem) = view.highlightItem(item)
        })
    }

    override fun start(groupId: String) {
        this.groupId = groupId
        load()
    }

    override fun onRetry() = load()

    private fun load() {
        // Shown on every load, retries included, so it replaces any content on screen.
        view.setUiModel(GroupUiModel.Loading)
        scope.launch {
            when (val response = loadGroupInteractor.load(groupId)) {
                is LoadGroupInteractor.Response.Success -> {
                    group = response.group
                    isMessageVisible = response.isMessageVisible
                    render()
                    // Runs after render, so the header shows first with the feed still refreshing.
                    // Each successful load starts the feed again.
                    feedHelper.start(FeedSource.Group(groupId))
                }
                // On failure, group and isMessageVisible keep their earlier values and the feed is
                // not started.
                LoadGroupInteractor.Response.Failure -> view.setUiModel(GroupUiModel.Error)
            }
        }
    }

    private fun render() {
        // Without a group there is nothing to draw; with a group, a message and isMessageVisible
        // false, the header carries no message.
        val group = group ?: return
        view.setUiModel(mapper.map(group, isMessageVisible, feedUiModel))
    }

    override fun onGroupMessageHidden() = hideMessage(permanently = false)

    override fun onGroupMessagePermanentlyHidden() = hideMessage(permanently = true)

    /**
     * Hides the message on screen before the request is sent, and the result is not read. The next
     * successful load sets visibility from its response again.
     */
    private fun hideMessage(permanently: Boolean) {
        isMessageVisible = false
        render()
        scope.launch { hideGroupMessageInteractor.hide(groupId, permanently) }
    }

    override fun onFeedRefresh() {
        // Before the group has loaded, the feed has not been started, so a refresh reloads the
        // whole screen; after that only the feed refreshes.
        if (group == null) load() else feedHelper.onFeedRefresh()
    }

    override fun onEndOfFeedReached() = feedHelper.onEndOfFeedReached()

    override fun onShowMedia(mediaId: String) = feedHelper.onShowMedia(mediaId)

    override fun onLiked(likeId: String, likeCollection: String) = feedHelper.onLiked(likeId, likeCollection)

    override fun onUnlike(likeId: String, likeCollection: String) = feedHelper.onUnlike(likeId, likeCollection)

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        feedHelper.onFeedItemCommentCountUpdate(feedItemId, commentCount)

    /**
     * The id may be null here and is passed on unchanged.
     */
    override fun onPostPublished(postId: String?) = feedHelper.onPostPublished(postId)
}
