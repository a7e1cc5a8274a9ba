/*
 * Shows a course-player forum screen that hosts a ForumFragment. newIntent packs the activity id,
 * course element type, course id and optional program id into the Intent, and initForumFragment
 * reads them back to build the fragment. onCreate sets a transparent status bar, inflates the
 * layout and wires back to finish. It also ties the media viewer lifecycle listener, when one
 * exists, to this activity's lifecycle. The achievements presenter runs between onStart and onStop
 * with the view bound in onCreate.
 */
package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.forum.R
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract

import dagger.android.support.DaggerAppCompatActivity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerForumActivity : DaggerAppCompatActivity(), KoinComponent {

    private lateinit var achievementsUpdateView: AchievementsUpdateView
    private val achievementsUpdatePresenter: AchievementsUpdateContract.AchievementsUpdateContractPresenter by inject()

    companion object Factory {

        const val BUNDLE_ACTIVITY_ID = "BUNDLE_ACTIVITY_ID"
        const val BUNDLE_COURSE_ELEMENT_TYPE = "BUNDLE_COURSE_ELEMENT_TYPE"
        const val BUNDLE_COURSE_ID = "BUNDLE_COURSE_ID"
        const val BUNDLE_PROGRAM_ID = "BUNDLE_PROGRAM_ID"

        fun newIntent(
            context: Context,
            activityId: String,
            forumType: CourseElementType,
            courseId: String,
            programId: String?
        ): Intent =
            Intent(context, PlayerForumActivity::class.java).apply {
                putExtra(BUNDLE_ACTIVITY_ID, activityId)
                putExtra(BUNDLE_COURSE_ELEMENT_TYPE, forumType)
                putExtra(BUNDLE_COURSE_ID, courseId)
                // programId may be null; initForumFragment then reads back null and passes it to
                // the fragment as is.
                putExtra(BUNDLE_PROGRAM_ID, programId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()
        setContentView(R.layout.activity_forum)

        findViewById<View>(R.id.back).setOnClickListener { finish() }

        // The observer is added only when getInstance returns an instance; otherwise nothing is
        // registered.
        MediaViewerLifecycleListener.getInstance()?.let { listener ->
            lifecycle.addObserver(listener)
        }


        // Only on a fresh create, so a restored fragment is not replaced after recreation.
        if (savedInstanceState == null) {
            initForumFragment()
        }

        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
    }

    /**
     * The activity id is required through !!, and the cast throws if the type extra is missing;
     * the course id and program id are passed on even when null.
     */
    private fun initForumFragment() {

        // ACTIVITY ID
        val activityId = intent.getStringExtra(BUNDLE_ACTIVITY_ID)!!

        // FORUM COLLECTION
        val forumType = intent.getSerializableExtra(BUNDLE_COURSE_ELEMENT_TYPE) as CourseElementType

        // COURSE ID
        val courseId = intent.getStringExtra(BUNDLE_COURSE_ID)

        val programId = intent.getStringExtra(BUNDLE_PROGRAM_ID)

        val fragment = ForumFragment.newInstancePlayerForum(activityId, forumType, courseId, programId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.forum_frame_layout, fragment)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start(achievementsUpdateView)
    }

    override fun onStop() {
        // Stopped before super.onStop, the reverse of the start order in onStart.
        achievementsUpdatePresenter.stop()
        super.onStop()
    }
}
