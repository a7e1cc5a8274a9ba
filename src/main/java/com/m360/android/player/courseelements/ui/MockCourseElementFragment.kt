/*
 * Shows a fixed layout with one Next button and is used by the factory for Other questions. A tap
 * reports the stored element id to the injected navigator.
 */
package com.m360.android.player.courseelements.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.os.bundleOf

import com.m360.android.player.R

import dagger.android.support.DaggerFragment

import javax.inject.Inject

internal class MockCourseElementFragment : DaggerFragment() {

    companion object {
        private const val ARG_COURSE_ELEMENT_ID = "courseElementId"

        fun newInstance(courseElementId: String) = MockCourseElementFragment().apply {
            arguments = bundleOf(
                ARG_COURSE_ELEMENT_ID to courseElementId
            )
        }
    }

    /**
     * Dagger supplies this when DaggerFragment attaches, so it is set before any click can arrive.
     */
    @Inject
    lateinit var navigator: CourseElementContract.Navigator

    private lateinit var nextButton: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mock_course_element, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        nextButton = view.findViewById(R.id.nextButton)
        nextButton.setOnClickListener {
            // Both non-null assertions throw if the fragment was created without newInstance,
            // because only that path stores the element id argument.
            navigator.onNext(arguments!!.getString(ARG_COURSE_ELEMENT_ID)!!)
        }
    }
}
