package com.m360.android.path

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.RunningApp
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.path.R
import com.m360.mobile.database.M360Database
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Jobs 19 and 25: a path by its link and enrolment in it; then home's trainings, which the
 * workspaces of sessions and paths kept in the shared database list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PathJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `enrol in a path, then find it with my sessions in my trainings`() {
        val learner = app.signIn("learner@lms.example")
        val home = app.open(HomeActivity.newIntent(app.context))
        app.tap(home, "Trainings")
        app.await(home, "Onboarding")
        assertFalse(app.texts(home).any { "Welcome path" in it })

        val link = app.open(app.link("/paths/path-1"))
        app.settle(40)
        val path = app.next(link)
        app.await(path, "Welcome path")
        // The button's label is its hint, which turns transparent while the enrolment runs.
        path.findViewById<View>(R.id.registerButton).performClick()
        app.await(path, "Next step")
        assertEquals(listOf(learner), app.server.store.find("paths", "path-1")!!["selfEnrolled"])

        // Back on home, a pull to refresh calls the listener that the gesture calls.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.findViewById(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.await(home, "Welcome path")
        val database = GlobalContext.get().get<M360Database>()
        assertEquals(setOf("path-1"), database.pathWorkspaceQueries.get(learner).executeAsOne().openAccess)
        assertEquals(setOf("program-1", "program-5"), database.sessionWorkspaceQueries.get(learner).executeAsOne().assigned)
    }
}
