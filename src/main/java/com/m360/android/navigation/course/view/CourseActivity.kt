/*
 * Hosts the standalone course page. It reads the course id from its intent, starts the presenter
 * in onCreate, and switches between a spinner, an error placeholder and CourseFragment as states
 * arrive through setUiModel. createIntent is the way in: it puts the id under the extra that the
 * lazy courseId reads back. Loaded content is handed to the fragment, which is added to its
 * container on first use.
 */
package com.m360.android.navigation.course.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.m360.android.R
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.navigation.course.CourseContract
import com.m360.android.navigation.course.model.CourseUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/** The page of a course played on its own; the course itself is shown by [CourseFragment]. */
class CourseActivity : DaggerAppCompatActivity(), CourseContract.View {

    @Inject
    lateinit var presenter: CourseContract.Presenter

    /**
     * Read on first use, in onCreate, and kept for retries. A missing extra fails with an
     * IllegalStateException naming the key.
     */
    private val courseId: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_COURSE_ID)) { "Extra $EXTRA_COURSE_ID is required" }
        intent.getStringExtra(EXTRA_COURSE_ID) as String
    }

    private lateinit var loadingView: ProgressBar
    private lateinit var errorView: PlaceholderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.course_activity)
        loadingView = findViewById(R.id.courseLoadingView)
        errorView = findViewById(R.id.courseErrorView)
        presenter.start(courseId)
    }

    override fun setUiModel(uiModel: CourseUiModel) {
        // Content hides both the spinner and the error, leaving the fragment's container to show.
        loadingView.visibility = if (uiModel == CourseUiModel.Loading) View.VISIBLE else View.GONE
        errorView.visibility = if (uiModel == CourseUiModel.Error) View.VISIBLE else View.GONE
        when (uiModel) {
            CourseUiModel.Loading -> Unit
            // Try again calls start with the same id, which shows Loading again before the new
            // load.
            CourseUiModel.Error -> errorView.setContent(
                PlaceholderViewUiModel(
                    drawableResId = R.drawable.ic_placeholder_no_connection,
                    titleResId = R.string.placeholder_no_connection_title,
                    descriptionResId = R.string.placeholder_no_connection_description,
                    actionTextResId = R.string.try_again,
                    actionListener = { presenter.start(courseId) },
                )
            )
            is CourseUiModel.Content -> getCourseFragment().uiModel = uiModel.course
        }
    }

    /**
     * Reuses a fragment already in the container, or otherwise adds a new one with commitNow so it
     * exists before uiModel is set on it.
     */
    private fun getCourseFragment(): CourseFragment =
        supportFragmentManager.findFragmentById(R.id.courseFragmentContainer) as? CourseFragment
            ?: CourseFragment.newInstance().also {
                supportFragmentManager.beginTransaction().replace(R.id.courseFragmentContainer, it).commitNow()
            }

    companion object {
        private const val EXTRA_COURSE_ID = "courseId"

        fun createIntent(context: Context, courseId: String): Intent =
            Intent(context, CourseActivity::class.java).putExtra(EXTRA_COURSE_ID, courseId)
    }
}
