/*
 * Drives the deep link screen end to end against the running app and its fake server, and checks
 * which screen it hands off to. For a link outside the host, it checks which link is handed off
 * instead. The cases depend on their order: the first program link runs signed out, the token
 * links then sign the user in, and the table of links runs with that session. The last case opens
 * a program the user cannot reach and polls until an alert dialog shows the refusal message.
 */
package com.m360.android.navigation.deeplink

import com.m360.android.RunningApp
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 22: each link (README "Deep links") is routed to its screen, signing in first when it needs
 * an account. The invitation link is taken by LoginJobTest, the screens themselves by their jobs' tests.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DeepLinkJobTest {

    /**
     * Each test gets its own running app, and stop releases it after every test.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `each link opens its screen, sign-in first when signed out, no access when refused`() {
        val host = "https://lms.example"
        // The ssoGroup link passes through two started screens before the one that carries
        // sso_url, hence the nested awaitNext calls. The URL it carries points at the local fake
        // server, not at the link's host.
        val sso = app.awaitNext(app.awaitNext(app.open(app.link("/?ssoGroup=group-partners"))))
        assertEquals("http://127.0.0.1/sso/partners", sso.intent.getStringExtra("sso_url"))
        // Runs before any token link, while nobody is signed in, so a program link stops at the
        // login screen.
        assertEquals(LoginActivity::class.java.name, routed("$host/programs/program-1"))
        // Opening a session on the fake server and passing its token in the link signs the user
        // in, and every later case in this test relies on that session.
        assertEquals(LandingActivity::class.java.name, routed("$host/login?token=" + app.server.sessions.open("user-learner")))
        // The same token with its hyphens percent-encoded must still be decoded back to the
        // session.
        assertEquals(LandingActivity::class.java.name, routed("$host/login?token=" + app.server.sessions.open("user-learner").replace("-", "%2D")))
        // Each entry pairs a link with the expected screen class, and the link itself is the
        // assertion message. A link off the host must come back unchanged, because routed returns
        // the intent's data when no component is set. The table covers a different host case, a
        // link wrapped in another service's redirect whose url parameter is decoded, encoded route
        // parameters with extra query, and a forum post sub-path.
        mapOf(
            "$host/programs/program-1" to ProgramActivity::class.java.name,
            "https://LMS.example/programs/program-1" to ProgramActivity::class.java.name,
            "https://eur01.safelinks.protection.outlook.com/?url=https%3A%2F%2Flms.example%2Fprograms%2Fprogram-1" to ProgramActivity::class.java.name,
            "$host/home?route=programs%2Fprogram-1" to ProgramActivity::class.java.name,
            "$host/home?route=programs%2Fprogram-1&utm=a%20b" to ProgramActivity::class.java.name,
            "$host/courses/course-1" to CoursePlayerActivity::class.java.name,
            "$host/courses/course-scorm" to ScormPlayerActivity::class.java.name,
            "$host/paths/path-1" to PathDescriptionActivity::class.java.name,
            "$host/groups/group-1" to GroupActivity::class.java.name,
            "$host/forums/groups/group-1/posts/post-1" to NewsFeedForumActivity::class.java.name,
            "$host/forums/groups/group-1/posts/post-1/likes" to NewsFeedForumActivity::class.java.name,
            "$host/home?tab=news" to LandingActivity::class.java.name,
            "https://example.org/page" to "https://example.org/page",
        ).forEach { (link, screen) -> assertEquals(link, screen, routed(link)) }
        // Opened directly rather than through routed, because no screen is expected to start. The
        // loop advances the app one step at a time, at most 100 times, until a dialog exists.
        app.open(DeepLinkActivity.newIntent(app.context, "$host/programs/program-6"))
        repeat(100) { if (ShadowAlertDialog.getLatestAlertDialog() == null) app.settle(1) }
        assertEquals(
            "This content does not exist or you do not have access to it.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message,
        )
    }

    /** The screen (or, for the browser, the link) that the deep link screen starts once the link is resolved. */
    private fun routed(link: String): String? {
        val deepLink = app.open(DeepLinkActivity.newIntent(app.context, link))
        // Settles at most 100 steps and stops once the deep link screen has started something.
        // Peeking leaves the intent in place for the read below.
        repeat(100) { if (shadowOf(deepLink).peekNextStartedActivity() == null) app.settle(1) }
        // Reading nextStartedActivity consumes the intent. An intent with no component, such as a
        // browser view, yields its data string. The result is null if nothing started within the
        // steps.
        return shadowOf(deepLink).nextStartedActivity?.let { it.component?.className ?: it.dataString }
    }
}
