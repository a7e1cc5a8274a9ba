/*
 * Checks ReadMoreTextView's collapsing under Robolectric with native graphics, so line breaks come
 * from real text measurement. Each view is 300 px wide and is measured at exactly that width with
 * unbounded height. tapReadMore clicks the one clickable span in the text. The tests cover
 * collapsing and expanding a long text, a listener that stops the change, and a short text left
 * whole.
 */
package com.m360.android.design

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics gives real line counts, which the collapsed-line checks depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadMoreTextViewTest {

    /**
     * Sixty words, "word1" to "word60", which take more than two lines at 300 px.
     */
    private val fullText = (1..60).joinToString(" ") { "word$it" }

    private fun newView() = ReadMoreTextView(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun ReadMoreTextView.measure() =
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

    private fun ReadMoreTextView.tapReadMore() {
        val spanned = text as Spanned
        // single() throws when there is no clickable span or more than one, so a missing link
        // fails the test here.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single().onClick(this)
    }

    @Test
    fun `cuts a long text to its collapsed lines behind read more, and shows it whole behind read less`() {
        val view = newView().apply {
            readMoreText = "more"
            readMorePrefix = "… "
            readLessText = "less"
            readLessPrefix = " "
            collapsedLineCount = 2
            text = fullText
        }
        // After measuring, the text is cut to two lines and ends with the prefix and "more".
        view.measure()
        assertTrue(view.lineCount <= 2)
        assertTrue(view.text.endsWith("… more"))
        assertTrue(view.text.length < fullText.length)

        view.tapReadMore()
        view.measure()
        assertFalse(view.isCollapsed)
        // Expanded, the text is the full text, then the read-less prefix " ", then "less".
        assertEquals("$fullText less", view.text.toString())

        // The same tap on the single link now collapses the text again.
        view.tapReadMore()
        view.measure()
        assertTrue(view.isCollapsed)
        assertTrue(view.text.endsWith("… more"))
    }

    @Test
    fun `a collapse listener that answers true keeps the text collapsed`() {
        var wasExpanded: Boolean? = null
        val view = newView().apply {
            readMoreText = "more"
            collapsedLineCount = 1
            // The listener is given false and answers true, and the test expects the text to stay
            // collapsed.
            onCollapseListener = { expanded -> wasExpanded = expanded; true }
            text = fullText
        }
        view.measure()
        view.tapReadMore()
        assertEquals(false, wasExpanded)
        assertTrue(view.isCollapsed)
    }

    @Test
    fun `a text that fits is left whole`() {
        val view = newView().apply {
            readMoreText = "more"
            collapsedLineCount = 3
            text = "short"
        }
        view.measure()
        // "short" fits in three lines, so nothing is cut or appended.
        assertTrue(view.text.startsWith("short"))
        assertFalse(view.text.contains("more"))
    }
}
