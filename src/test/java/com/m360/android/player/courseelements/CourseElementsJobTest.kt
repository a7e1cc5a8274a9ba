/*
 * Drives the course player under Robolectric against the running app's server, answering each kind
 * of course element through its views and then reading the stored responses. Gestures that only
 * move while drawn, such as swipes, drags and picks, are sent straight to the callbacks that would
 * receive them. The show helper advances the main looper before waiting for text, and
 * nextOfCorrection pages the correction to its detail before tapping Next. Each test ends by
 * mapping the responses of its course to the answer it sent and its success flag.
 */
package com.m360.android.player.courseelements

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.RunningApp
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Job 9: each kind of element played in a course, answered through its views; job 10: the
 * corrections of a course's answered questions.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CourseElementsJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test fun `a media, a sheet, a true or false and a multiple choices question`() {
        app.signIn("learner@lms.example")
        val player = app.open(PlayerIntentFactory().newCourseIntent(app.context, "course-elements"))
        show(player, "Team photo"); app.tap(player, "Next")
        show(player, "Good to know"); app.tap(player, "Next")
        show(player, "The sun is a star.")
        // The card swiped left, as MotionLayout reports it (it moves only while drawn).
        player.fragment<TrueFalseQuestionFragment>().onTransitionCompleted(player.findViewById<MotionLayout>(R.id.motionLayout), R.id.endFalse)
        show(player, "Wrong answer"); nextOfCorrection(player)
        show(player, "Which of these are prime numbers?")
        app.tap(player, "2"); app.tap(player, "3"); app.tap(player, "Send my answer")
        show(player, "Correct answer")
        // The order follows the elements: the true-or-false answer false, which failed, then the
        // two taps on multiple choices, stored as the numbers 0.0 and 1.0, which succeeded.
        assertEquals(listOf(false to false, listOf(0.0, 1.0) to true), responses("course-elements").map { it["self"] to it["success"] })
    }

    @Test fun `a fill the gaps question through its edit screen, an area, an order and a linker question`() {
        app.signIn("learner@lms.example")
        val player = app.open(PlayerIntentFactory().newCourseIntent(app.context, "course-elements-match"))
        show(player, "Fill the gaps.")
        // A touch at 10,10 on the card opens the edit screen, which app.next returns as the next
        // started activity.
        touch(player.findViewById(R.id.cardView), 10f, 10f)
        val edit = app.next(player)
        val field = edit.findViewById<EditText>(R.id.editText)
        // After IME_ACTION_NEXT the second setText fills the second gap, which the rendered
        // sentence then confirms.
        field.setText("Paris"); field.onEditorAction(EditorInfo.IME_ACTION_NEXT); field.setText("fr")
        app.await(edit, "Paris is the capital of fr."); app.tap(edit, "Send my answer")
        // Robolectric does not pass a finished activity's result back by itself, so the edit
        // screen's result code and intent are handed to the player here.
        shadowOf(player).receiveResult(shadowOf(player).nextStartedActivityForResult.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        show(player, "Correct answer"); nextOfCorrection(player)
        show(player, "Tap the top left corner.")
        val image = player.findViewById<View>(R.id.areaImageView)
        // Touching the centre gives the relative point x 0.5, y 0.5, which is not the top left
        // corner, so the answer comes out wrong.
        touch(image, image.width / 2f, image.height / 2f); app.tap(player, "Send my answer")
        show(player, "Wrong answer"); nextOfCorrection(player)
        show(player, "Put the steps in order.")
        // The shuffled items put in order, each move as the drag reports it (it moves only while drawn).
        val list = player.findViewById<RecyclerView>(R.id.choicesView)
        // The ItemTouchHelper is found among the list's item decorations, and its private callback
        // is read by reflection so that moves can be called directly.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get((0 until list.itemDecorationCount).map(list::getItemDecorationAt).single { it is ItemTouchHelper }) as ItemTouchHelper.Callback
        fun shown(place: Int) = list.findViewHolderForAdapterPosition(place)!!
        // Each entry is a check on one label that tells whether the row at a given place shows it,
        // listed in the target order.
        val order = listOf("Plan", "Do", "Check", "Act").map { text -> { place: Int -> shown(place).itemView.findViewById<TextView>(R.id.itemTextView).text == text } }
        repeat(6) { // a drag moves an item past its neighbour
            // This finds the first neighbouring pair that is out of order, for example Do above
            // Plan at place 0, and swaps it. Four items have at most 4·3/2 = 6 such inversions, so
            // six rounds are enough, and a round that finds none does nothing.
            val place = (0 until 3).firstOrNull { place -> order.indexOfFirst { it(place) } > order.indexOfFirst { it(place + 1) } } ?: return@repeat
            drag.onMove(list, shown(place), shown(place + 1)); app.settle()
        }
        app.tap(player, "Send my answer")
        show(player, "Correct answer"); nextOfCorrection(player)
        show(player, "Link each country to its capital.")
        val linker = player.fragment<SelectLinkerQuestionFragment>()
        // Both pairs are linked wrongly on purpose, and the store records them as the picks 1.0
        // and 0.0 with success false.
        for ((item, answer) in listOf("France" to "Rome", "Italy" to "Paris")) {
            app.tap(player, item)
            // The tap opens exactly one SelectLinkerDialog as a child fragment, and single() fails
            // if there is none or more than one.
            val dialog = linker.childFragmentManager.fragments.filterIsInstance<SelectLinkerDialog>().single().dialog!!.window!!.decorView
            ArrayList<View>().also { dialog.findViewsWithText(it, answer, View.FIND_VIEWS_WITH_TEXT) }.single().performClick(); app.settle()
        }
        app.tap(player, "Send my answer")
        show(player, "Wrong answer")
        // The expected values are, in order: the gap texts, the relative touch point, the sorted
        // positions 0 to 3, and the linker picks.
        assertEquals(listOf(listOf("Paris", "fr") to true, mapOf("x" to 0.5, "y" to 0.5) to false,
            listOf(0.0, 1.0, 2.0, 3.0) to true, listOf(1.0, 0.0) to false),
            responses("course-elements-match").map { it["self"] to it["success"] })
    }

    @Test fun `the corrections of answered questions, one after the other`() {
        app.signIn("learner@lms.example")
        // The player opens on question-truefalse of an already answered course, so it shows
        // corrections rather than questions.
        val params = CoursePlayerActivity.Params(null, "course-elements-answered", "question-truefalse", false, null)
        val player = app.open(CoursePlayerActivity.newIntent(app.context, params))
        show(player, "Correct answer"); nextOfCorrection(player)
        show(player, "Wrong answer")
        // Setting the page directly stands in for the swipe up to the correction's detail.
        player.findViewById<ViewPager2>(R.id.correctionPager).currentItem = 1
        app.await(player, "Paris is the capital of Spain.")
        app.await(player, "Paris is the capital of France.")
        app.tap(player, "Next")
        show(player, "Course completed")
        // The first stored response succeeded and the second failed, matching the two corrections
        // shown.
        assertEquals(listOf(true, false), responses("course-elements-answered").map { it["success"] })
    }

    /** Waits for the text, the player's animations run to their end. */
    private fun show(activity: Activity, text: String) {
        // idleFor moves the main looper's clock forward three seconds and runs whatever falls due,
        // including delayed animation steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.await(activity, text)
    }

    /** The correction swiped up to its detail, then on to the next element. */
    private fun nextOfCorrection(player: Activity) {
        // Page 1 of the pager is the correction's detail, and Next is tapped only after the pager
        // has settled there.
        player.findViewById<ViewPager2>(R.id.correctionPager).currentItem = 1
        app.settle()
        app.tap(player, "Next")
    }

    private fun touch(view: View, x: Float, y: Float) {
        // A down then an up at the same point with zero times makes a tap, and the view handles it
        // through its own touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        app.settle()
    }

    /**
     * Fails unless the activity holds exactly one fragment of type T.
     */
    private inline fun <reified T> Activity.fragment(): T =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The answers the stand-in received within the learner's attempts at the course. */
    private fun responses(course: String): List<Map<String, Any?>> {
        // Responses are linked to a course only through their attempt, so the attempt ids are
        // collected first.
        val attempts = app.server.store.filter("attempts") { it["course"] == course }.map { it["_id"] }
        return app.server.store.filter("responses") { it["attempt"] in attempts }
    }
}
