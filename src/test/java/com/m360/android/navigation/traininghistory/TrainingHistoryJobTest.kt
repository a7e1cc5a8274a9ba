/*
 * Signs in and opens home directly by its intent rather than through a link, then walks to the
 * training history screen, which must show both the program's title and the course's title.
 */
package com.m360.android.navigation.traininghistory

import com.m360.android.RunningApp
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 16 from the app's start: the history of my trainings from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TrainingHistoryJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `my training history lists my program and the course I attempted`() {
        app.signIn("learner@lms.example")
        val home = app.open(HomeActivity.newIntent(app.context))
        app.tap(home, "Profile")
        app.tap(home, "My training history")
        // The history opens as a new activity, so it is taken as the one after home rather than
        // looked up inside it.
        val history = app.next(home)
        app.await(history, "Onboarding")
        app.await(history, "Welcome")
    }
}
