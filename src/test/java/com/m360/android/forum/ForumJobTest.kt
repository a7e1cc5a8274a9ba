/*
 * Runs the forum flows end to end through RunningApp. The forum is reached from a deep link, from
 * the player intent and from the news tab's create-post screen. Each test types into a mentions
 * field, picks the first suggestion and publishes. Checks then read the server store, polling with
 * eventually, because publishing finishes asynchronously. Activity results are replayed by hand
 * through Robolectric shadows: from the group picker to the create screen, and from the create
 * screen to home.
 */
package com.m360.android.forum

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.RunningApp
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.android.navigation.home.view.HomeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** Job 13: forums read from a link and from the player, posts and replies with mentions, an attachment and a group. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ForumJobTest {
    /**
     * A new app and server for every test instance, so each test starts from the same seeded
     * store.
     */
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `a post's link opens its forum, where it is liked and answered with a mention`() {
        app.signIn("learner@lms.example")
        // Sign-in itself starts an activity. Draining it first means the app.next below sees what
        // the link opened, not that activity.
        awaitSignedIn()
        // The link is opened as an activity, and the forum is the activity that screen starts
        // next.
        val forum = app.next(app.open(app.link("/forums/groups/group-1/posts/6b1e5e900000000000000004")))
        assertEquals(NewsFeedForumActivity::class.java, forum.javaClass)
        app.await(forum, "Welcome aboard!")
        app.await(forum, "The program opens on Monday.")

        // The heart label shows one existing like. Tapping it takes that like away, so the post's
        // likes end up empty.
        app.tap(forum, "\u2665 1")
        assertEquals(emptyList<Any>(), post("6b1e5e900000000000000004")["likes"])

        // A partial name after @ brings up suggestions, and picking the first turns the typed text
        // into a mention span.
        type(forum, "See you there @Tes")
        pickSuggestion(forum)
        app.tap(forum, "Publish")
        // Polls until the post has a third reply, at index 2, because two replies were already
        // shown before this one was published.
        val reply = eventually { (post("6b1e5e900000000000000004")["replies"] as List<*>).getOrNull(2) as Map<*, *>? }
        // The mention is stored with the user's id, its collection and its display name.
        assertEquals(listOf(mapOf("id" to "user-trainer", "collection" to "users", "name" to "Tess Trainer")), reply["mentions"])
        // The content keeps the typed text and then the mention written as a span that carries the
        // user id.
        assertTrue(reply["content"].toString().startsWith("See you there <span id=\"user-trainer\""))
    }

    @Test
    fun `a course element's forum opened from the player takes a new post`() {
        app.signIn("learner@lms.example")
        // The player forum is opened straight from its intent, with element id, element type,
        // course and program. No link routing is involved.
        val forum = app.open(PlayerForumActivity.newIntent(app.context, "sheet-1", CourseElementType.SHEETS, "course-1", "program-1"))
        app.await(forum, "Which of our values matters most to you?")
        app.await(forum, "Everyone")

        type(forum, "Honesty")
        app.tap(forum, "Publish")
        // Waits until exactly one stored post has this content. singleOrNull stays null while
        // there are none, or if there were duplicates.
        val post = eventually { app.server.store.filter("posts") { it["content"] == "Honesty" }.singleOrNull() }
        // The post targets the sheet in the sheets collection. No group was picked, and the post
        // carries group-1 and the course id.
        assertEquals(listOf("sheet-1", "sheets", "group-1", "course-1"), listOf(post["targetId"], post["targetCollection"], post["group"], post["course"]))
    }

    @Test
    fun `a post of the news tab goes to the group picked, with a mention and a file sent again after a failed upload, and shows in the news`() {
        app.signIn("trainer@lms.example")
        val home = app.open(HomeActivity::class.java)
        app.tap(home, "News")
        // Tapping the create-post bar starts the creation screen, which app.next returns.
        home.findViewById<View>(R.id.createPostBar).performClick()
        val create = app.next(home)
        assertEquals(CreatePostActivity::class.java, create.javaClass)
        app.await(create, "Everyone")

        app.tap(create, "Everyone")
        // Tapping the group label starts the picker. Choosing Trainers and validating sets the
        // picker's result, which deliverResult replays into the creation screen.
        val picker = app.next(create) as GroupPickerActivity
        app.tap(picker, "Trainers")
        app.tap(picker, "Validate")
        deliverResult(create, picker)
        app.await(create, "Trainers")

        type(create, "Hello @Trai")
        pickSuggestion(create)
        app.tap(create, "Attach a file")
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.file)!!.performClick()
        val file = File.createTempFile("notes", ".pdf")
        // Answers the pick with a newly created temp file that has no content yet. The error
        // message is awaited right after.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.await(create, "The file could not be sent.")
        app.tap(create, "Publish")
        // Publishing while the file is in error adds no post, so the store still counts two.
        assertEquals(2, app.server.store.all("posts").size)
        // Content is written only now, so the retry that follows has something to send.
        file.writeText("%PDF-1.4")
        app.tap(create, "Upload again")
        app.tap(create, "Publish")
        app.await(create, "Published")
        // Home started the creation screen for a result, so the creation screen's own intent is
        // the request matched when its result is replayed.
        shadowOf(home).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        app.await(home, "Hello")

        val post = app.server.store.filter("posts") { it["content"].toString().startsWith("Hello") }.single()
        // The post went to the picked group, not the default one.
        assertEquals("group-2", post["group"])
        // The mention here names a group, not a user, so its collection is groups.
        assertEquals(listOf(mapOf("id" to "group-2", "collection" to "groups", "name" to "Trainers")), post["mentions"])
        // After a successful retry, the post holds its attachment as a string value.
        assertTrue(post["attachment"] is String)
    }

    /** The sign-in link is routed once the session is read: the screen it starts is left aside. */
    private fun awaitSignedIn() = eventually { shadowOf(app.context).nextStartedActivity }

    /**
     * Calls read after each settle step until it returns a non-null value. It fails with
     * IllegalStateException once about ten seconds of wall-clock time have passed.
     */
    private fun <T : Any> eventually(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            app.settle(1)
        }
    }

    /**
     * Throws NullPointerException when no post has that id.
     */
    private fun post(id: String) = app.server.store.find("posts", id)!!

    private fun type(activity: Activity, text: String) {
        // The create screen and the forum screens keep their mentions field under different ids.
        // Settling lets the suggestions load.
        activity.findViewById<MentionsEditText>(if (activity is CreatePostActivity) R.id.content else R.id.createPostEditText).append(text)
        app.settle()
    }

    private fun pickSuggestion(activity: Activity) {
        // The suggestion list is measured and laid out by hand so it has a child to click. The
        // first suggestion is always the one picked.
        activity.findViewById<RecyclerView>(R.id.mentionSuggestions).apply { measure(0, 0); layout(0, 0, 1080, 1000) }.getChildAt(0).performClick()
        app.settle()
    }

    private fun deliverResult(to: Activity, from: Activity) {
        // Uses the intent the target started for result, so the replayed result matches that
        // request.
        val started = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(started.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        app.settle()
    }
}
