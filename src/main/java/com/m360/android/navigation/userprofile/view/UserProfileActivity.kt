/*
 * Shows one user's profile screen, made of a header, a feed, a create-post bar, an achievements
 * summary and an achievements update banner. The activity reads the required user id extra, builds
 * its views, then starts the profile presenter with that id and also starts the create-post bar
 * presenter. Those presenters push UI models back through the View methods here, and callbacks
 * from the header, feed and post bar are forwarded to the presenters. The achievements update
 * presenter runs only between onStart and onStop. Post creation goes through CreatePostActivity
 * for a result, which is handed to the flow controller and, on success, to the profile presenter.
 */
package com.m360.android.navigation.userprofile.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.R
import com.m360.android.achievements.ui.AchievementSummaryNavigator
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.user.UserHeaderUiModel
import com.m360.android.design.user.UserHeaderView
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarView
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.util.extensions.show
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class UserProfileActivity : DaggerAppCompatActivity(),
    UserProfileContract.View,
    UserHeaderView.Listener,
    FeedView.Listener,
    FeedFlowController.Delegate,
    CreatePostBarView.Listener,
    CreatePostBarContract.View, KoinComponent {

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var presenter: UserProfileContract.Presenter

    private lateinit var userHeaderView: UserHeaderView

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    private lateinit var feedView: FeedView

    @Inject
    lateinit var flowController: FeedContract.FlowController

    private lateinit var createPostBarView: CreatePostBarContract.View

    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

    private lateinit var achievementsUpdateView: AchievementsUpdateView

    /**
     * Resolved lazily from Koin on first use, which is in onStart.
     */
    private val achievementsUpdatePresenter: AchievementsUpdateContract.AchievementsUpdateContractPresenter by inject()

    /**
     * The navigator is built with this activity's supportFragmentManager, so it is only resolved
     * on first use, after the activity exists.
     */
    private val achievementsNavigator: AchievementSummaryNavigator by inject { parametersOf(supportFragmentManager) }

    /**
     * Read on first access, which is presenter.start in onCreate. A missing extra throws
     * IllegalStateException, so callers must build the intent with createIntent.
     */
    private val userId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(EXTRA_USER_ID)) throw IllegalStateException("Extra $EXTRA_USER_ID is required")
        intent.getStringExtra(EXTRA_USER_ID) as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)

        initWindow()
        initViews()

        // Views are initialised first because the presenter's callbacks write into the lateinit
        // views, which would throw UninitializedPropertyAccessException if still unset.
        presenter.start(userId)

        createPostBarPresenter.start(true)

        analytics.onChangeApp(ChangeAppHashApp.PROFILE)
    }

    private fun initWindow() {
        // Below API 23 (M) the window keeps its default status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val decorView = window.decorView
        // The xor toggles the light-status-bar flag rather than setting it. If the flag is clear
        // it becomes set, and if it is already set it is cleared.
        val visibilityFlags = decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = visibilityFlags
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }

        userHeaderView = findViewById(R.id.userHeader)
        userHeaderView.setListener(this)

        // Wraps the bar's view, with this activity as its listener.
        createPostBarView = CreatePostBarView(findViewById(R.id.createPostBar), this)

        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val placeholderView: PlaceholderView = findViewById(R.id.emptyView)
        // Combines the injected adapter with pull-to-refresh, the list and the empty placeholder.
        // Refresh and end-of-list events come back through onFeedRefresh and onEndOfFeedReached.
        feedView = FeedView(feedAdapter, swipeRefreshLayout, recyclerView, placeholderView)
        feedView.setListener(this)

        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start(achievementsUpdateView)
    }

    override fun onStop() {
        // Stopped before super.onStop, mirroring the start in onStart.
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    override fun setUserUiModel(uiModel: UserHeaderUiModel) {
        userHeaderView.setUiModel(uiModel)

        // Uses the user id from the UI model, not the intent extra. Each call navigates into
        // achievementsContainer again.
        showAchievementsSummary(uiModel.userId)
    }

    /**
     * Called by the profile presenter. setCreatePostBarVisible below does the same for the
     * create-post bar presenter, so the last caller wins.
     */
    override fun setCreatePostBarVisibility(isVisible: Boolean) {
        createPostBarView.setCreatePostBarVisible(isVisible)
    }

    private fun showAchievementsSummary(userId: String) {
        achievementsNavigator.navigateToAchievementsSummary(R.id.achievementsContainer, userId)
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        createPostBarView.setCreatePostBarUiModel(uiModel)
    }

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBarView.setCreatePostBarVisible(visible)
    }

    override fun onTwitterClick(twitterUrl: String) {
        startBrowser(twitterUrl)
    }

    override fun onLinkedInClick(linkedInUrl: String) {
        startBrowser(linkedInUrl)
    }

    private fun startBrowser(url: String) {

        val formattedUrl = if (url.contains("http")) {
            url
        } else {
            "http://$url"
        }
        val uri = Uri.parse(formattedUrl)

        val startIntent = Intent(Intent.ACTION_VIEW, uri)

        // If no app can handle ACTION_VIEW, the exception is only recorded in Crashlytics, and the
        // user sees nothing happen.
        try {
            startActivity(startIntent)
        } catch (e: ActivityNotFoundException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
        }
    }

    override fun setFeedUiModel(uiModel: FeedUiModel) {

        feedView.setUiModel(uiModel)
    }

    override fun highlightItem(item: FatFeedItem) {
        feedView.highlightItem(item)
    }

    override fun onFeedRefresh() {
        presenter.onFeedRefresh()
    }

    override fun onEndOfFeedReached() {
        presenter.onEndOfFeedReached()
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flow controller sees every result, including the create-post one, before the check
        // below.
        flowController.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_POST && resultCode == RESULT_OK && data != null) {
            // getResultPostId is nullable. The !! throws if a successful create-post result
            // carries no post id.
            val postId = CreatePostActivity.getResultPostId(data)!!
            presenter.onPostPublished(postId)
        }
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    override fun onCreatePostBarContentClick(
        createPostBar: CreatePostBar,
        uiModel: CreatePostBarUiModel.Content
    ) {
        // The new post is created for the profile's user, not for whoever is signed in.
        val intent = CreatePostActivity.createIntentForUser(this, userId)
        startActivityForResult(intent, REQUEST_CODE_CREATE_POST)
    }

    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        createPostBarPresenter.onRefresh()
    }

    /**
     * Satisfies CreatePostBarContract.View by returning the activity itself as its context.
     */
    override fun requireContext(): UserProfileActivity {
        return this
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"

        @JvmStatic
        fun createIntent(context: Context, userId: String): Intent {
            // The only place in this class that sets EXTRA_USER_ID, which userId requires.
            return Intent(context, UserProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)
        }

        /**
         * Ties startActivityForResult in onCreatePostBarContentClick to the check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_CREATE_POST = 58304
    }
}
