package com.m360.android.validations

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.R
import com.m360.android.RunningApp
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.validations.detail.CorrectionDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Job 12, the manager's part, from the app's start: the trainer sees on the Profile tab how many
 * answers wait for their validation, and opens them: the learner, the question and the answer (its
 * text or its files).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ValidationsJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `a trainer sees the answers waiting for validation and opens them`() {
        app.signIn("trainer@lms.example")
        val home = app.open(HomeActivity.newIntent(app.context))
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(1, tabs.getBadge(R.id.homeTabProfile)?.number)

        // The learner's video pitch, sent since: a video and no text.
        app.server.store.save("responses", mutableMapOf("question" to "question-videopitch", "attempt" to "validation-attempt",
            "user" to "user-learner", "self" to mapOf("medias" to listOf("media-pitch")), "qtype" to "videoPitch"))
        app.tap(home, "Profile")
        app.await(home, "Validations")
        app.tap(home, "Validations")
        val validations = app.next(home)
        assertTrue(validations is CorrectionDetailActivity)
        app.await(validations, "Lee Learner")
        app.await(validations, "What do you expect from this course?")
        app.await(validations, "To pitch without notes.")
        app.await(validations, "Introduce yourself in a minute.")
        app.await(validations, "media-pitch")
        assertFalse(app.texts(validations).contains("No answer given"))
    }

    @Test
    fun `a home closed before its count arrives is not shown the count`() {
        app.signIn("trainer@lms.example")
        // The stand-in answers no request while its store is held.
        val home = synchronized(app.server.store) {
            Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app.context)).setup().destroy().get()
        }
        app.settle()
        assertNull(home.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.homeTabProfile))
    }
}
