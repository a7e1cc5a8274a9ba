/*
 * Keeps the feed's state in fields, namely the items, hasMore and three status flags, and rebuilds
 * the whole ui model from them after every change through render. setView and start must come
 * first: start sets the source that every load reads, and render shows nothing until a view is
 * set. Loads and like calls run as coroutines in the injected scope. loadJob tracks one page load
 * at a time, and a first-page load cancels it before starting.
 */
package com.m360.android.feed.ui.presenter

import com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.entity.PostFeedItem
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.core.entity.withLike
import com.m360.android.feed.core.interactor.LikeInteractor
import com.m360.android.feed.core.interactor.LoadFeedInteractor
import com.m360.android.feed.core.interactor.UnlikeInteractor
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.onSuccess

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The feed part of a screen's presenter: loads the feed of a source page by page, refreshes it,
 * likes and unlikes its entries, and hands the view a new ui model after each change.
 */
class FeedPresenterHelper @Inject constructor(
    private val flowController: FeedContract.FlowController,
    uiScope: CoroutineScope,
    private val loadFeedInteractor: LoadFeedInteractor,
    private val loadMediaInteractor: LoadMediaInteractor,
    private val likeInteractor: LikeInteractor,
    private val unlikeInteractor: UnlikeInteractor,
    // Bound with the feed of every screen; no feed action is one of the achievements it counts.
    @Suppress("unused") private val updateAchievementInteractor: UpdateAchievementInteractor,
    private val feedUiModelMapper: FeedUiModelMapper,
) : CoroutineScope by uiScope {

    private var view: FeedContract.View? = null
    private lateinit var source: FeedSource

    private var items: List<FatFeedItem> = emptyList()
    /**
     * Taken from the last successful load's hasMore; start resets it to true.
     */
    private var hasMore = true
    private var refreshing = false
    private var loadingMore = false
    private var error = false
    private var loadJob: Job? = null

    fun setView(view: FeedContract.View) {
        this.view = view
    }

    /**
     * Shows the first page of [source]'s feed, dropping whatever feed was shown before.
     */
    fun start(source: FeedSource) {
        this.source = source
        items = emptyList()
        hasMore = true
        // With refresh false, the first load shows as loading more rather than refreshing, and the
        // cleared items render at once as an empty list.
        loadFirstPage(refresh = false)
    }

    fun onFeedRefresh() {
        loadFirstPage(refresh = true)
    }

    /**
     * Loads the next page, unless one is loading, the feed is refreshing or there is no more.
     */
    fun onEndOfFeedReached() {
        // The empty check also protects items.last() below, which would throw on an empty list.
        if (loadingMore || refreshing || !hasMore || items.isEmpty()) return
        loadingMore = true
        error = false
        render()
        loadJob = launch {
            // The request carries the source and the id of the last item held. On success the
            // returned items are appended, so 20 held plus 20 returned gives 40.
            val response = loadFeedInteractor.load(LoadFeedInteractor.Request(source, items.last().id))
            loadingMore = false
            when (response) {
                is LoadFeedInteractor.Response.Success -> {
                    items = items + response.items
                    hasMore = response.hasMore
                }
                is LoadFeedInteractor.Response.Failure -> error = true
            }
            render()
        }
    }

    private fun loadFirstPage(refresh: Boolean, then: () -> Unit = {}) {
        // Cancels whichever load is in flight, a next-page load included, before starting over
        // from the first page.
        loadJob?.cancel()
        refreshing = refresh
        loadingMore = !refresh
        error = false
        render()
        loadJob = launch {
            val response = loadFeedInteractor.load(LoadFeedInteractor.Request(source, null))
            refreshing = false
            loadingMore = false
            when (response) {
                is LoadFeedInteractor.Response.Success -> {
                    // A success replaces the list; a failure keeps the items already shown and
                    // only sets error.
                    items = response.items
                    hasMore = response.hasMore
                }
                is LoadFeedInteractor.Response.Failure -> error = true
            }
            render()
            // then runs after render whether the load succeeded or failed.
            then()
        }
    }

    fun onShowMedia(mediaId: String) {
        launch {
            loadMediaInteractor.load(mediaId).onSuccess { flowController.showMedia(it) }
        }
    }

    fun onLiked(likeId: String, likeCollection: String) {
        launch {
            // Either.First counts as success here, and only then does the item's like state
            // change. Otherwise the unchanged items are rendered again, so the view shows the
            // stored state.
            if (likeInteractor.like(likeId, likeCollection) is Either.First) {
                setLiked(likeId, true)
            } else {
                render()
            }
        }
    }

    fun onUnlike(likeId: String, likeCollection: String) {
        launch {
            if (unlikeInteractor.unlike(likeId, likeCollection) is Either.First) {
                setLiked(likeId, false)
            } else {
                render()
            }
        }
    }

    private fun setLiked(likeId: String, liked: Boolean) {
        items = items.map { it.copy(item = it.item.withLike(likeId, liked)) }
        render()
    }

    fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        items = items.map { fatItem ->
            val item = fatItem.item
            // Only a post whose id matches gets the new reply count. Other kinds and ids pass
            // through unchanged, and the list is rendered again even when nothing matched.
            if (item is PostFeedItem && item.id == feedItemId) fatItem.copy(item = item.copy(replyCount = commentCount)) else fatItem
        }
        render()
    }

    /**
     * Reloads the feed, then scrolls to the post just published when it is in the first page.
     */
    fun onPostPublished(postId: String?) {
        loadFirstPage(refresh = true) {
            // Searches whatever items are held after the reload, so after a failed load it looks
            // in the previous list. When no item matches, nothing is highlighted.
            items.firstOrNull { it.id == postId }?.let { view?.highlightItem(it) }
        }
    }

    private fun render() {
        view?.setFeedUiModel(feedUiModelMapper.map(items, refreshing, loadingMore, error))
    }
}
