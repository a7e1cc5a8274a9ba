/*
 * Drives the whole app under Robolectric as a signed-in learner. The test opens home's news tab
 * and scrolls the feed row by row, awaiting known texts. It likes and unlikes a post and reads the
 * server store after each tap, then opens a post's forum and publishes a reply there. Robolectric
 * does not pass activity results back, so the test hands the forum's result to home itself. All
 * helpers share one RunningApp, which is stopped after each test.
 */
package com.m360.android.feed

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.RunningApp
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** Job 4: home's news tab shows the feed; a post is liked, unliked, opened in its forum and answered there. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FeedJobTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own app and server, and
     * store changes never carry over.
     */
    private val app = RunningApp()

    /**
     * Runs after every test, including one that fails midway, so the app never outlives its test.
     */
    @After fun stop() = app.stop()

    @Test
    fun `read the news, like and unlike a post, answer it in its forum`() {
        app.signIn("learner@lms.example")
        val home = app.open(HomeActivity::class.java)
        app.tap(home, "News")
        app.await(home, "Where do I find the welcome day address?")
        // A row further down may not be bound until it is scrolled to, so each await follows a
        // scroll to the row expected to hold that text.
        showRow(home, 1)
        app.await(home, "Thanks, on it!")
        showRow(home, 3)
        app.await(home, "New course")
        showRow(home, 4)
        app.await(home, "New program")

        // Scrolls back to the top so the first post's row is laid out before its like button is
        // looked up.
        showRow(home, 0)
        val like = item(home, "Where do I find").findViewById<ToggleButton>(R.id.like)
        // Settling after the click lets the like reach the server before the store is read. The
        // second click below removes it again, leaving the list empty.
        like.performClick(); app.settle()
        assertEquals(listOf("user-learner"), likesOf("6b1fb0100000000000000005"))
        // The toggle's text is the like count, so it reads one after the first click.
        assertEquals("1", like.text.toString())
        like.performClick(); app.settle()
        assertEquals(emptyList<Any>(), likesOf("6b1fb0100000000000000005"))

        showRow(home, 1)
        item(home, "Welcome aboard!").findViewById<TextView>(R.id.comment).performClick()
        // Tapping the comment control starts the forum screen, and app.next returns the activity
        // that was started.
        val forum = app.next(home)
        assertEquals(NewsFeedForumActivity::class.java, forum.javaClass)
        app.await(forum, "The program opens on Monday.")

        forum.findViewById<TextView>(R.id.createPostEditText).append("On my way")
        app.tap(forum, "Publish")
        // Settles one step at a time until the forum has set a result, which it does once the
        // reply is published.
        while (shadowOf(forum).resultIntent == null) app.settle(1)
        // Replays the forum's result code and intent into home for the request home started, as
        // the real platform would.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, shadowOf(forum).resultCode, shadowOf(forum).resultIntent)
        app.await(home, "3")
    }

    @Test
    fun `the reactions to an element in the news show who reacted`() {
        // Two reactions of different kinds on the same sheet are written straight into the store
        // before sign-in, one by each of two users.
        app.server.store.save("reactions", mutableMapOf("elementType" to "sheets", "element" to "sheet-1", "reaction" to "like", "user" to "user-trainer", "course" to "course-1"))
        app.server.store.save("reactions", mutableMapOf("elementType" to "sheets", "element" to "sheet-1", "reaction" to "learned", "user" to "user-learner", "course" to "course-1"))
        app.signIn("learner@lms.example")
        val home = app.open(HomeActivity::class.java)
        app.tap(home, "News")
        showRow(home, 2)
        app.await(home, "Our values")
        item(home, "Our values").findViewById<TextView>(R.id.reactionsRecap).performClick(); app.settle()
        // The recap opens as a dialog, so its views are looked up from the latest dialog's window
        // and not from the activity.
        val summary = ShadowDialog.getLatestDialog().window!!.decorView
        // Only the first userName view is checked, and it must show the trainer user's name.
        assertEquals("Tess Trainer", summary.findViewById<TextView>(R.id.userName).text.toString())
    }

    /** Scrolls the feed to show its row [position]. */
    private fun showRow(activity: Activity, position: Int) {
        activity.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(position)
        // Settling after the scroll lets the recycler bind the rows before callers search their
        // texts.
        app.settle(2)
    }

    /**
     * Returns the user field of each stored like on the given element, in store order, or an empty
     * list when there is none.
     */
    private fun likesOf(id: String) = app.server.store.filter("likes") { it["element"] == id }.map { it["user"] }

    /** The feed row that shows [text]. */
    private fun item(activity: Activity, text: String): View {
        // Depth-first list of a view and all of its descendants, with the view itself first.
        fun all(view: View): List<View> = listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Finds the first TextView whose text contains the given text, and throws
        // NoSuchElementException when none is shown.
        val shown = all(activity.window.decorView).first { it is TextView && text in it.text }
        // Climbs from that view through its parents to the ancestor whose parent is the
        // RecyclerView, which is the row. It throws if the text is not inside the recycler.
        return generateSequence(shown) { it.parent as? View }.first { it.parent is RecyclerView }
    }
}
