/*
 * Maps each course element variant to the fragment that plays it, building every screen from the
 * element's id alone. newInstance is the single dispatch point, and linker questions take an extra
 * branch that picks a swipe or a select UI from a config repository built once with the factory.
 * newViewerInstance reuses that dispatch and then writes viewer-mode keys into the arguments
 * bundle the chosen fragment already carries.
 */
package com.m360.android.player.courseelements.ui

import android.content.Context

import androidx.fragment.app.Fragment

import com.m360.android.core.config.core.boundary.ConfigRepository
import com.m360.android.core.config.data.RemoteConfigRepository
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment

/**
 * The context is a plain constructor parameter, not a property, so it is used only to build the
 * debug preferences store and is not kept.
 */
internal class CourseElementFragmentFactory(
    context: Context
) {

    /**
     * Built once per factory, so every linker question created by this instance consults the same
     * repository.
     */
    private val config: ConfigRepository = RemoteConfigRepository(
        debugRepository = SharedPreferencesDebugRepository(context)
    )

    fun newInstance(
        courseElement: CourseElementEntity
    ): Fragment {
        // This when expression has type checks and no else branch, so it must cover every variant;
        // a new CourseElementEntity subtype will not compile until it gets a branch here. Other
        // falls back to MockCourseElementFragment.
        return when (courseElement) {
            is CourseElementEntity.Sheet -> SheetFragment.newInstance(courseElement.id)
            is CourseElementEntity.MediaElement -> MediaFragment.newInstance(courseElement.id)
            is CourseElementEntity.Question.TrueFalse -> TrueFalseQuestionFragment.newInstance(
                courseElement.id
            )

            is CourseElementEntity.Question.FillTheGaps -> FillTheGapsQuestionFragment.newInstance(
                courseElement.id
            )

            is CourseElementEntity.Question.MultipleChoices -> MultipleChoicesQuestionFragment.newInstance(
                courseElement.id
            )

            is CourseElementEntity.Question.Order -> OrderQuestionFragment.newInstance(courseElement.id)
            is CourseElementEntity.Question.Area -> AreaQuestionFragment.newInstance(courseElement.id)
            is CourseElementEntity.Question.Screencast -> ScreencastQuestionFragment.newInstance(
                courseElement.id
            )

            is CourseElementEntity.Question.Linker -> chooseLinkerFragment(courseElement.id)
            is CourseElementEntity.Question.VideoPitch -> VideoPitchQuestionFragment.newInstance(
                courseElement.id
            )

            is CourseElementEntity.Question.Open -> OpenQuestionFragment.newInstance(courseElement.id)
            is CourseElementEntity.Question.Other -> MockCourseElementFragment.newInstance(courseElement.id)
        }
    }

    /**
     * When useSwipeLinkerUi is true, a linker question opens in SwipeLinkerQuestionFragment, and
     * otherwise in SelectLinkerQuestionFragment; both get only the element id.
     */
    private fun chooseLinkerFragment(
        courseElementId: String
    ): Fragment {
        return if (config.useSwipeLinkerUi) {
            SwipeLinkerQuestionFragment.newInstance(courseElementId)
        } else {
            SelectLinkerQuestionFragment.newInstance(courseElementId)
        }
    }

    fun newViewerInstance(
        courseElement: CourseElementEntity,
        courseId: String
    ): Fragment {
        // The fragment must already hold the arguments bundle from its own newInstance, because
        // toViewerInstance only adds to an existing bundle.
        val viewerCourseFragment = newInstance(courseElement)
        viewerCourseFragment.toViewerInstance(
            courseId = courseId,
            courseElementType = courseElement.type,
        )
        return viewerCourseFragment
    }

    // Flags the fragment's existing arguments as opened in viewer mode
    private fun Fragment.toViewerInstance(
        courseId: String,
        courseElementType: CourseElementEntity.Type
    ) {
        // When arguments is null, run is skipped and none of the keys are written, so the fragment
        // opens in its regular mode with no error.
        arguments?.run {
            // The keys are plain string literals, so anything reading them must use exactly
            // isViewer, courseId and elementType.
            putBoolean("isViewer", true)
            putString("courseId", courseId)
            putSerializable("elementType", courseElementType)
        }
    }
}
