/*
 * Checks that SearchFragment shows the empty state by hosting it in a bare activity whose injector
 * gives it a presenter that answers with NoResult, then reading the fragment's views.
 */
package com.m360.android.search.ui.main.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.search.R
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchMainUiModel
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    /** Hosts the fragment and injects it with a presenter that finds nothing. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme must be set before super.onCreate; the Material theme lets the Material
            // views in the fragment's layout inflate.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The container the fragment is added to takes the search module's content id.
            setContentView(FrameLayout(this).apply { id = R.id.content })
        }

        /**
         * Every object injected through this activity is taken to be a SearchFragment, and its
         * presenter field is set before the fragment uses it.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as SearchFragment).presenter = NothingFound(fragment)
        }
    }

    /**
     * start, resumeState and onSearch all show NoResult; the other calls do nothing.
     */
    private class NothingFound(private val view: SearchMainContract.View) : SearchMainContract.Presenter {
        override val state = "nothing"
        override fun start() = view.setUiModel(SearchMainUiModel.NoResult)
        override fun resumeState(state: String) = start()
        override fun onSearch(query: String) = start()
        override fun onRefresh() = Unit
        override fun onEndOfPage() = Unit
        override fun onShowFiltersClick() = Unit
        override fun onResetFilters() = Unit
        override fun onQueryFiltersUpdated() = Unit
    }

    @Test
    fun `a search that finds nothing shows the empty state`() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow runs the fragment up to its views at once, so they can be read right after.
        activity.supportFragmentManager.beginTransaction().add(R.id.content, SearchFragment.newInstance()).commitNow()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.resultsRefreshLayout).visibility)
        assertEquals("No result", activity.findViewById<TextView>(R.id.resultsCount).text.toString())
    }
}
