/*
 * Shows a Popup from an AppCompat activity under Robolectric and checks the views it draws from
 * its PopupUiModel. It then clicks the negative button and checks that the activity, as
 * Popup.Listener, received the request code with RESULT_CANCEL.
 */
package com.m360.android.design

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PopupTest {

    /**
     * Records each result the popup reports as a pair of request code and result code.
     */
    class HostActivity : AppCompatActivity(), Popup.Listener {
        val results = mutableListOf<Pair<Int, Int>>()

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // An AppCompat theme must be set before super.onCreate, or AppCompatActivity throws.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        override fun onPopupResult(requestCode: Int, resultCode: Int) {
            results.add(requestCode to resultCode)
        }
    }

    @Test
    fun `shows its ui model and reports the chosen button to the activity`() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val model = PopupUiModel(
            title = "Leave?",
            description = "Your answers are kept.",
            positiveActionNameResourceId = android.R.string.ok,
            negativeActionNameResourceId = android.R.string.cancel,
        )

        val popup = Popup.show(activity, model, requestCode = 7)
        // Runs the main looper's pending work, so the popup's view exists before requireView.
        ShadowLooper.idleMainLooper()
        val view = popup.requireView()

        assertEquals("Leave?", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Your answers are kept.", view.findViewById<TextView>(R.id.description).text.toString())
        // The model has no icon, so the icon view is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.icon).visibility)
        val negative = view.findViewById<Button>(R.id.negativeButton)
        assertEquals(View.VISIBLE, negative.visibility)

        // The click's result reaches the activity only after the looper runs again.
        negative.performClick()
        ShadowLooper.idleMainLooper()

        // Exactly one result: the request code 7 with RESULT_CANCEL.
        assertEquals(listOf(7 to Popup.RESULT_CANCEL), activity.results)
    }
}
