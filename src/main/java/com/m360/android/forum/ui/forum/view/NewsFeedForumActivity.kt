/*
 * Shows a news-feed forum screen that hosts a ForumFragment. newIntent packs the forum id,
 * collection type, post id and reply flag into the Intent, and initForumFragment reads them back
 * to build the fragment. getResult turns a returned Intent into a Result. The achievements
 * presenter is started with the bound view in onStart and stopped in onStop, so that view must be
 * assigned in onCreate.
 */
package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.forum.R
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract

import dagger.android.support.DaggerAppCompatActivity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsFeedForumActivity : DaggerAppCompatActivity(), KoinComponent {

    /**
     * Feed item id and comment count parsed from a returned Intent by getResult.
     */
    data class Result(
        val feedItemId: String,
        val commentCount: Int
    )

    private lateinit var achievementsUpdateView: AchievementsUpdateView
    private val achievementsUpdatePresenter: AchievementsUpdateContract.AchievementsUpdateContractPresenter by inject()

    companion object Factory {

        const val BUNDLE_FORUM_ID = "BUNDLE_FORUM_ID"
        const val BUNDLE_FORUM_COLLECTION = "BUNDLE_FORUM_COLLECTION"
        const val BUNDLE_POST_ID = "BUNDLE_POST_ID"
        const val BUNDLE_IS_REPLY_MODE = "isReplyMode"

        fun newIntent(
            context: Context,
            forumId: String,
            forumType: ApiPostCollectionType,
            postId: String,
            isReplyMode: Boolean = false
        ): Intent =
            Intent(context, NewsFeedForumActivity::class.java).apply {
                putExtra(BUNDLE_FORUM_ID, forumId)
                // initForumFragment reads this back with getSerializableExtra and a cast, so the
                // value must travel as a Serializable.
                putExtra(BUNDLE_FORUM_COLLECTION, forumType)
                putExtra(BUNDLE_POST_ID, postId)
                putExtra(BUNDLE_IS_REPLY_MODE, isReplyMode)
            }

        // Returns null when data is null or has no feed item id; a missing count falls back to 0,
        // so an Intent holding only the id "a" gives Result("a", 0).
        fun getResult(data: Intent?): Result? = data
            ?.run {
                val feedItemId = getStringExtra("EXTRA_FEED_ITEM_ID") ?: return null
                val commentCount = getIntExtra("EXTRA_NEW_COMMENT_COUNT", 0)
                Result(feedItemId, commentCount)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forum)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        // Only on a fresh create, so after recreation the restored fragment is kept rather than
        // replaced by a new one.
        if (savedInstanceState == null) {
            initForumFragment()
        }

        // Must be assigned before onStart, which hands it to the presenter; reading the lateinit
        // field earlier would throw.
        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
    }

    /**
     * Throws if the forum id or post id extra is missing, or if the collection extra is absent or
     * of another type; the reply flag defaults to false.
     */
    private fun initForumFragment() {

        // FORUM ID
        val forumId = intent.getStringExtra(BUNDLE_FORUM_ID)!!

        // FORUM COLLECTION
        val forumType =
            intent.getSerializableExtra(BUNDLE_FORUM_COLLECTION) as ApiPostCollectionType

        // POST ID
        val postId = intent.getStringExtra(BUNDLE_POST_ID)!!

        val isReplyMode = intent.getBooleanExtra(BUNDLE_IS_REPLY_MODE, false)

        val fragment = ForumFragment.newInstanceNewsFeed(forumId, forumType, postId, isReplyMode)
        supportFragmentManager.beginTransaction()
            .replace(R.id.forum_frame_layout, fragment)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Started after super.onStart, and stopped in onStop before super.onStop, so the presenter
        // only talks to the view while the activity is started.
        achievementsUpdatePresenter.start(achievementsUpdateView)
    }

    override fun onStop() {
        achievementsUpdatePresenter.stop()
        super.onStop()
    }
}
