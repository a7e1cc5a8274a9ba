package com.m360.android.navigation.feed.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.m360.android.R
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.navigation.feed.user.UserFeedContract
import com.m360.android.util.extensions.show
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The feed of what one user posted.
 */
class UserFeedActivity : DaggerAppCompatActivity(), UserFeedContract.View, FeedFlowController.Delegate, FeedView.Listener {

    @Inject
    lateinit var presenter: UserFeedContract.Presenter

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    @Inject
    lateinit var flowController: FeedContract.FlowController

    private lateinit var feedView: FeedView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_feed)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        feedView = FeedView(feedAdapter, findViewById(R.id.swipeRefreshLayout), findViewById(R.id.recycler), findViewById(R.id.emptyView))
        feedView.setListener(this)
        presenter.start(intent.getStringExtra(EXTRA_USER_ID)!!)
    }

    override fun setFeedUiModel(uiModel: FeedUiModel) = feedView.setUiModel(uiModel)

    override fun highlightItem(item: FatFeedItem) = feedView.highlightItem(item)

    override fun onFeedRefresh() = presenter.onFeedRefresh()

    override fun onEndOfFeedReached() = presenter.onEndOfFeedReached()

    override fun showDialogFragment(dialogFragment: DialogFragment) = dialogFragment.show(this)

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flowController.onActivityResult(requestCode, resultCode, data)
    }

    override fun requireContext(): UserFeedActivity = this

    companion object {
        private const val EXTRA_USER_ID = "userId"

        fun createIntent(context: Context, userId: String): Intent =
            Intent(context, UserFeedActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }
}
