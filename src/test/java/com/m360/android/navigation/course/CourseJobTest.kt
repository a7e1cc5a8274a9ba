/*
 * Walks the running app through two course pages. On course-2's page, start opens a player, and
 * the server's store is checked for the attempt it created. Course-1's page then sends to its
 * program's modules.
 */
package com.m360.android.navigation.course

import android.os.Looper
import com.m360.android.RunningApp
import com.m360.android.navigation.course.view.CourseActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Job 7: the page of a free course (course-2, in none of the learner's programs) and its start
 * button; the page of a course of the learner's program (course-1) sends to the program's courses.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CourseJobTest {
    private val app = RunningApp()
    @After fun stop() = app.stop()

    @Test fun `open a free course and start it`() {
        // The returned id is the one the stored attempt must carry.
        val user = app.signIn("learner@lms.example")
        val page = app.open(CourseActivity.createIntent(app.context, "course-2"), CourseActivity::class.java)
        app.await(page, "Fire drill")
        app.await(page, "Start")
        // Clearing started activities lets next return the player rather than an earlier activity.
        shadowOf(app.context).clearNextStartedActivities()
        app.tap(page, "Start")
        val player = app.next(page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.await(player, "Listen closely")
        // single fails unless exactly one attempt for course-2 was stored.
        val attempt = app.server.store.filter("attempts") { it["course"] == "course-2" }.single()
        // A free course's attempt has the learner, no program and the training mode.
        assertEquals(listOf(user, null, "training"), listOf(attempt["user"], attempt["program"], attempt["mode"]))

        val inProgram = app.open(CourseActivity.createIntent(app.context, "course-1"), CourseActivity::class.java)
        app.await(inProgram, "This course is part of one of your programs.")
        app.tap(inProgram, "Go to the program")
        val modules = app.next(inProgram)
        app.await(modules, "Welcome")
        // If Welcome is missing, the message shows every text on the page.
        assertTrue(app.texts(modules).toString(), "Welcome" in app.texts(modules))
    }
}
