/*
 * Shows the end page. onViewCreated binds the title, description and close button, and each
 * onResume asks the presenter to load the attempt, which answers through setUiModel. A close tap
 * goes to the presenter, which passes it to the navigator.
 */
package com.m360.android.player.courseelements.ui.end.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The player's last page: the result of the attempt and the way out.
 */
class CourseEndFragment : DaggerFragment(), CourseEndContract.View {

    @Inject
    lateinit var presenter: CourseEndPresenter

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course_end_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.courseEndTitle)
        descriptionView = view.findViewById(R.id.courseEndDescription)
        // Wired here, so closing works while the result is loading or after it failed.
        view.findViewById<View>(R.id.courseEndClose).setOnClickListener { presenter.onClose() }
    }

    /** The page is resumed once it is shown, after the player closed the attempt. */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the page loads the attempt again and shows it
        // anew.
        presenter.start()
    }

    override fun setUiModel(uiModel: CourseEndContract.UiModel) {
        when (uiModel) {
            is CourseEndContract.UiModel.Content -> {
                titleView.text = uiModel.title
                // Text and visibility both follow the description, so a null description hides the
                // line.
                descriptionView.text = uiModel.description
                descriptionView.isVisible = uiModel.description != null
            }
            CourseEndContract.UiModel.Failed -> {
                // Uses a fixed string and hides the description, so a time shown by an earlier
                // Content does not stay visible.
                titleView.setText(R.string.player_course_end_failed_to_load)
                descriptionView.isVisible = false
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the attempt is read from the repository.
         */
        fun newInstance() = CourseEndFragment()
    }
}
