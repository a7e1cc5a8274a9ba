/*
 * Checks that a single course element, opened on its own, is shown read-only in a running app.
 * Each test signs a learner in, opens ElementViewerActivity through its createIntent factory, and
 * waits for the expected text. The second test drives the activity lifecycle by hand so that the
 * element can arrive while the screen is stopped. The third loops over several question types
 * under one sign-in.
 */
package com.m360.android.player.elementviewer

import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import com.m360.android.RunningApp
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** One element of a course seen alone (as a feed entry opens it): shown, and nothing is answered. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ElementViewerJobTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own running app,
     * and stop() shuts it down afterwards.
     */
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test fun `a question of a course is shown alone and it cannot be answered`() {
        app.signIn("learner@lms.example")
        val viewer = app.open(ElementViewerActivity.createIntent(app.context, "course-2", "question-truefalse", CourseElementEntity.Type.QUESTION))
        app.await(viewer, "The sun is a star.")
        // Read-only is checked on the MotionLayout's interaction flag rather than by attempting a
        // swipe.
        assertFalse("the card can't be swiped to an answer", viewer.findViewById<MotionLayout>(R.id.motionLayout).isInteractionEnabled)
    }

    @Test fun `an element that arrives while the app is in the background is shown when the user comes back`() {
        app.signIn("learner@lms.example")
        val viewer = Robolectric.buildActivity(ElementViewerActivity::class.java,
            ElementViewerActivity.createIntent(app.context, "course-2", "question-truefalse", CourseElementEntity.Type.QUESTION)).setup()
        app.withoutCrash {
            // The order matters: pause, then save state, then stop. Settling inside withoutCrash
            // lets the load finish while the activity is stopped with its state saved.
            viewer.pause().saveInstanceState(Bundle()).stop() // sent to the background before the element is loaded
            app.settle()
        }
        // The activity is brought back through the full restart path. The text must then appear,
        // so a result that arrived while the activity was stopped was not lost.
        viewer.restart().start().resume()
        app.await(viewer.get(), "The sun is a star.")
    }

    @Test fun `multiple choices, order, linker and fill the gaps questions are shown alone, read-only`() {
        app.signIn("learner@lms.example")
        // Each pair is a question id and the texts that must all appear for it: its statement, and
        // a text from its body.
        for ((id, texts) in listOf(
            "question-multiplechoices" to listOf("Which of these are prime numbers?", "9"),
            "question-order" to listOf("Put the steps in order.", "Check"),
            "question-linker" to listOf("Link each country to its capital.", "France"),
            "question-fillthegaps" to listOf("Fill the gaps.", "is the capital of"),
        )) {
            val viewer = app.open(ElementViewerActivity.createIntent(app.context, "course-elements-match", id, CourseElementEntity.Type.QUESTION))
            texts.forEach { app.await(viewer, it) }
            // Read-only here means that neither the send button's text nor Next is on screen. The
            // id serves as the failure message, so a failure names the question type.
            assertFalse(id, app.texts(viewer).any { it == "Send my answer" || it == "Next" })
        }
    }
}
