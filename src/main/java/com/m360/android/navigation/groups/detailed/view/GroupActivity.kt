/*
 * Shows one group's screen: a header, a post-creation bar and a paginated feed, all driven by a
 * group presenter that sends Loading, Error or Content models back through setUiModel. onCreate
 * builds the views, then starts the post-bar presenter and the group presenter with the group id
 * from the launching intent. The achievements presenter is tied to onStart and onStop instead.
 * Taps from the header, welcome message, feed and post bar go to the matching presenter or open
 * another screen. Posts are written in a screen launched for result, and a successful result
 * passes the new post's id to the presenter.
 */
package com.m360.android.navigation.groups.detailed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarView
import com.m360.android.util.extensions.show
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GroupActivity : DaggerAppCompatActivity(),
    GroupContract.View,
    FeedFlowController.Delegate,
    GroupHeaderView.Listener,
    FeedView.Listener,
    WelcomeMessageViewHolder.Listener,
    CreatePostBarView.Listener,
    CreatePostBarContract.View,
    KoinComponent {

    /**
     * Injected lazily through Koin, unlike the Dagger fields below, which DaggerAppCompatActivity
     * fills in during super.onCreate, so they cannot be read before that call.
     */
    private val achievementsUpdatePresenter: AchievementsUpdateContract.AchievementsUpdateContractPresenter by inject()

    @Inject
    lateinit var presenter: GroupContract.Presenter

    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

    @Inject
    lateinit var flowController: FeedContract.FlowController

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var groupFeedAdapter: GroupFeedAdapter

    private lateinit var backButton: ImageView
    private lateinit var groupHeaderView: GroupHeaderView
    private lateinit var feedView: FeedView
    private lateinit var createPostBarView: CreatePostBarContract.View
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: PlaceholderView
    private lateinit var achievementsUpdateView: AchievementsUpdateView

    /**
     * Read on first use, in onCreate's presenter.start. It throws IllegalStateException if the
     * intent lacks the extra, so launch this screen through createIntent. The lazy is
     * unsynchronised; every read here happens in UI callbacks.
     */
    private val groupId: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_GROUP_ID)) { "Extra $EXTRA_GROUP_ID is required" }
        intent.getStringExtra(EXTRA_GROUP_ID)!!
    }

    /**
     * initViews runs before either presenter starts, so any callback a presenter makes finds the
     * lateinit views already set; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(R.layout.activity_group)
        initViews()
        createPostBarPresenter.start(true)
        presenter.start(groupId)
        analytics.onChangeApp(ChangeAppHashApp.GROUP)
    }

    private fun initViews() {
        backButton = findViewById<ImageView>(R.id.back).apply {
            setOnClickListener {
                finish()
            }
        }
        groupHeaderView = findViewById<GroupHeaderView>(R.id.groupHeader).apply {
            listener = this@GroupActivity
        }
        // Wraps the included bar layout, with this activity as its listener.
        createPostBarView = CreatePostBarView(findViewById(R.id.createPostBar), this)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.recycler)
        emptyView = findViewById(R.id.emptyView)
        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
        initFeedView()
    }

    /**
     * groupFeedAdapter is passed twice: once for its inner feed adapter and once as itself.
     * Refresh and end-of-feed events come back through the listener.
     */
    private fun initFeedView() {
        feedView = FeedView(
            groupFeedAdapter.feedAdapter,
            swipeRefreshLayout,
            recyclerView,
            emptyView,
            groupFeedAdapter,
        ).apply {
            listener = this@GroupActivity
        }
    }

    /**
     * Started on every onStart and stopped before super.onStop, so achievement updates reach the
     * view only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start(achievementsUpdateView)
    }

    override fun onStop() {
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    /**
     * The when is exhaustive over the three models, so a new model type will not compile until it
     * gets a branch here.
     */
    override fun setUiModel(uiModel: GroupUiModel) {
        when (uiModel) {
            GroupUiModel.Loading -> showLoading()
            GroupUiModel.Error -> showError()
            is GroupUiModel.Content -> showContent(uiModel)
        }
    }

    /**
     * Loading keeps the header and post bar visible and shows the refresh spinner. The back icon's
     * tint follows the header: white while the header is shown, doveGray while it is hidden.
     */
    private fun showLoading() {
        groupHeaderView.isVisible = true
        createPostBarView.setCreatePostBarVisible(true)
        backButton.imageTintList = ContextCompat.getColorStateList(this, R.color.white)
        swipeRefreshLayout.isVisible = true
        swipeRefreshLayout.isRefreshing = true
        emptyView.isVisible = false
    }

    /**
     * Error hides the header, post bar and feed, and shows only the placeholder.
     */
    private fun showError() {
        groupHeaderView.isVisible = false
        createPostBarView.setCreatePostBarVisible(false)
        backButton.imageTintList = ContextCompat.getColorStateList(this, R.color.doveGray)
        swipeRefreshLayout.isVisible = false
        swipeRefreshLayout.isRefreshing = false
        emptyView.isVisible = true
        // The placeholder's button calls presenter.onRetry, so retrying goes back through the
        // presenter rather than reloading views directly.
        emptyView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_connection,
                R.string.placeholder_no_connection_title,
                R.string.placeholder_no_connection_description,
                R.string.try_again,
                { presenter.onRetry() },
            )
        )
    }

    /**
     * The swipe layout and empty view are not set here; FeedView, which received them in
     * initFeedView, gets the feed model. The welcome message goes to the adapter before the feed
     * model is applied.
     */
    private fun showContent(uiModel: GroupUiModel.Content) {
        groupHeaderView.isVisible = true
        groupHeaderView.setGroup(uiModel.group)
        createPostBarView.setCreatePostBarVisible(true)
        backButton.imageTintList = ContextCompat.getColorStateList(this, R.color.white)
        groupFeedAdapter.setWelcomeMessage(uiModel.group.welcomeMessage)
        feedView.setUiModel(uiModel.feedUiModel)
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        createPostBarView.setCreatePostBarUiModel(uiModel)
    }

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBarView.setCreatePostBarVisible(visible)
    }

    /**
     * Opens the member list for the same group id this screen was started with.
     */
    override fun onGroupMembersClicked() {
        startActivity(
            GroupMemberListActivity.Factory.createIntent(
                this,
                groupId
            )
        )
    }

    /**
     * Both welcome-message callbacks ignore the view holder. Closing tells the presenter to hide
     * the message this time, while the button below asks for it to be hidden permanently.
     */
    override fun onWelcomeMessageCloseClicked(viewHolder: WelcomeMessageViewHolder) {
        presenter.onGroupMessageHidden()
    }

    override fun onDoNotDisplayWelcomeMessageAgainClicked(viewHolder: WelcomeMessageViewHolder) {
        presenter.onGroupMessagePermanentlyHidden()
    }

    override fun onFeedRefresh() {
        presenter.onFeedRefresh()
    }

    override fun onEndOfFeedReached() {
        presenter.onEndOfFeedReached()
    }

    /**
     * show is a project extension that takes this activity as its host.
     */
    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun highlightItem(item: FatFeedItem) {
        feedView.highlightItem(item)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    /**
     * Every result goes to flowController first. Only a create-post result with RESULT_OK and
     * non-null data then reaches the presenter; cancelled or dataless results are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flowController.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_POST &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            presenter.onPostPublished(CreatePostActivity.getResultPostId(data))
        }
    }

    /**
     * Launched for result with REQUEST_CODE_CREATE_POST so that onActivityResult can recognise the
     * returning post.
     */
    override fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content) {
        startActivityForResult(
            CreatePostActivity.createIntentForGroup(requireContext(), groupId),
            REQUEST_CODE_CREATE_POST
        )
    }

    /**
     * The post bar's reload asks its own presenter to fetch again; the group feed is not
     * refreshed.
     */
    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        createPostBarPresenter.onRefresh()
    }

    /**
     * Narrows the return type to GroupActivity and returns this activity as the context the
     * contract asks for.
     */
    override fun requireContext(): GroupActivity {
        return this
    }

    companion object {

        private const val EXTRA_GROUP_ID = "groupId"
        private const val STATUS_BAR_TRANSPARENT_COLOR = 0x61_00_00_00

        /**
         * Compared in onActivityResult; flowController also receives results carrying this code.
         */
        private const val REQUEST_CODE_CREATE_POST = 57924

        /**
         * Builds the only intent form that the groupId property accepts, holding the id under
         * EXTRA_GROUP_ID.
         */
        fun createIntent(context: Context, groupId: String): Intent {
            return Intent(context, GroupActivity::class.java)
                .putExtra(EXTRA_GROUP_ID, groupId)
        }
    }
}
