/*
 * Runs a search from the home screen end to end. The catalog shows Fire drill, and the query r
 * also finds Leadership. The filters screen, limited to courses, then brings one result back to
 * home.
 */
package com.m360.android.search

import android.app.Activity
import android.widget.EditText
import com.m360.android.RunningApp
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 5: home's catalog tab, its search field, a search narrowed to courses through the filters. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SearchJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `browse the catalog, then search with a filter`() {
        app.signIn("learner@lms.example")
        val home = app.open(HomeActivity.newIntent(app.context))
        app.tap(home, "Catalog")
        app.await(home, "Fire drill")

        app.tap(home, "Search")
        // The text is set directly on the search field's input rather than typed.
        home.findViewById<EditText>(com.m360.android.design.R.id.actionEditTextInput).setText("r")
        app.await(home, "Leadership")
        app.tap(home, "Filters")
        val filters = app.next(home)
        app.tap(filters, "Courses")
        app.await(filters, "1 result")
        app.tap(filters, "Show results")
        // Robolectric does not deliver activity results on its own, so the filters' result code is
        // handed to home together with the intent it was started with and no data.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, shadowOf(filters).resultCode, null)
        app.settle()

        app.await(home, "1 result")
        app.await(home, "Fire drill")
        // Leadership matched the unfiltered query, so its absence shows that the course filter
        // took effect.
        assertFalse(app.texts(home).any { "Leadership" in it })
    }
}
