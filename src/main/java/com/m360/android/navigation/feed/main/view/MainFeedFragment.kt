/*
 * Shows the main feed and the create-post bar above it, connecting the views to two presenters and
 * a flow controller. onViewCreated builds the views first and only then starts both presenters,
 * whose callbacks write to those views. Feed gestures go to the feed presenter, and bar clicks go
 * to the bar presenter or open the post editor. When the editor returns, its result reaches the
 * presenter through onActivityResult.
 */
package com.m360.android.navigation.feed.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.m360.android.R
import com.m360.android.design.list.PlaceholderView
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.MainFeedContract
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarView
import com.m360.android.util.extensions.show

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Fragment responsible for displaying main feed.
 */
class MainFeedFragment : DaggerFragment(),
    MainFeedContract.View, FeedFlowController.Delegate,
    FeedView.Listener, CreatePostBarView.Listener, CreatePostBarContract.View {

  @Inject
  lateinit var feedPresenter: MainFeedContract.Presenter

  @Inject
  lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

  @Inject
  lateinit var feedAdapter: FeedRecyclerAdapter

  @Inject
  lateinit var flowController: FeedContract.FlowController

  /**
   * Assigned in initViews, so any view callback arriving before onViewCreated would throw on this
   * uninitialized lateinit.
   */
  private lateinit var feedView: FeedView
  private lateinit var createPostBarView: CreatePostBarContract.View

  /**
   * Holds the elevation from resources while the create-post bar is visible;
   * setCreatePostBarVisible uses 0 when the bar is hidden.
   */
  private var appBarElevation: Float = 0F

  private lateinit var appBarLayout: AppBarLayout
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout
  private lateinit var recyclerView: RecyclerView
  private lateinit var emptyView: PlaceholderView

  companion object {
    /**
     * Tags the editor launch so onActivityResult can pick out its result among all the results
     * forwarded here.
     */
    private const val REQUEST_CODE_CREATE_POST = 13587

    fun newInstance(): MainFeedFragment {
      return MainFeedFragment()
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_main_feed, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Read before the presenters start, so a visibility update they trigger uses the real
    // elevation rather than the initial 0.
    appBarElevation = resources.getDimension(R.dimen.feed_appbar_elevation)

    initViews(view)

    // Runs after initViews because presenter callbacks touch feedView and createPostBarView, which
    // must already exist.
    feedPresenter.start()
    createPostBarPresenter.start()
  }

  private fun initViews(view: View) {
    with(view) {
      appBarLayout = findViewById(R.id.appBarLayout)

      val createPostBar = findViewById<CreatePostBar>(R.id.createPostBar)
      // This fragment is passed as the listener, so bar clicks come back to
      // onCreatePostBarContentClick and onReloadClickListener.
      createPostBarView = CreatePostBarView(createPostBar, this@MainFeedFragment)

      swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
      recyclerView = findViewById(R.id.recycler)
      emptyView = findViewById(R.id.emptyView)
    }

    feedView = FeedView(feedAdapter, swipeRefreshLayout, recyclerView, emptyView)
    // Refresh, end-of-feed and comment-count events from the list arrive at this fragment and are
    // passed on to the feed presenter.
    feedView.setListener(this)
  }

  override fun setFeedUiModel(uiModel: FeedUiModel) {
    feedView.setUiModel(uiModel)
    setCreatePostBarVisibility(uiModel)
  }

  override fun highlightItem(item: FatFeedItem) {
    feedView.highlightItem(item)
  }

  private fun setCreatePostBarVisibility(uiModel: FeedUiModel) {
    // The bar is hidden only when the feed is empty and in error. An empty feed with error gives
    // false, while an empty feed without error, or a non-empty feed with error, gives true.
    val visible = uiModel.feed.isNotEmpty() || !uiModel.error
    setCreatePostBarVisible(visible)
  }

  override fun setCreatePostBarVisible(visible: Boolean) {
    createPostBarView.setCreatePostBarVisible(visible)
    appBarLayout.elevation = if (visible) appBarElevation else 0F
  }

  override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
    createPostBarView.setCreatePostBarUiModel(uiModel)
  }

  override fun onFeedRefresh() {
    feedPresenter.onFeedRefresh()
  }

  override fun onEndOfFeedReached() {
    feedPresenter.onEndOfFeedReached()
  }

  override fun showDialogFragment(dialogFragment: DialogFragment) {
    dialogFragment.show(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The flow controller sees every result, including the create-post one, before the create-post
    // check below.
    flowController.onActivityResult(requestCode, resultCode, data)
    // A cancelled editor or one returning no data is ignored, because only an OK result with data
    // carries the new post id.
    if (requestCode == REQUEST_CODE_CREATE_POST && resultCode == Activity.RESULT_OK && data != null) {
      val postId = CreatePostActivity.getResultPostId(data)
      feedPresenter.onPostPublished(postId)
    }
  }

  override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
    feedPresenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
  }

  override fun onCreatePostBarContentClick(
      createPostBar: CreatePostBar,
      uiModel: CreatePostBarUiModel.Content
  ) {
    val intent = CreatePostActivity.createIntentForMainFeed(requireContext())
    // Launched for a result so that the published post's id comes back through onActivityResult
    // under REQUEST_CODE_CREATE_POST.
    startActivityForResult(intent, REQUEST_CODE_CREATE_POST)
  }

  override fun onReloadClickListener(createPostBar: CreatePostBar) {
    createPostBarPresenter.onRefresh()
  }

}
