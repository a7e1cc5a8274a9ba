/*
 * Drives the app end to end under Robolectric through a RunningApp. Each run signs in, opens the
 * SCORM course, taps Start and takes the activity it starts as the player, whose WebView is then
 * read through Robolectric shadows. The first test checks the page shown online and the score its
 * JavaScript receiver commits. It then downloads the course, checks that the replayed page comes
 * from a localhost server other than the API server, and checks that the last opened activity
 * survives a relaunch. The second test backs out of a player straight after it is created.
 */
package com.m360.android.scorm

import android.webkit.WebView
import com.m360.android.RunningApp
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.scorm.ui.player.view.ScormJavascriptReceiver
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.util.file.MediaFolderProvider
import com.m360.stubs.api.ScormEndpoints
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowStatFs

/**
 * A SCORM course started from its page plays its package in the SCORM player, which sends what the package commits;
 * downloaded, it plays from the package unpacked on the device, served by the player's local web server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ScormJobTest {
    /**
     * Built once per test, since JUnit makes a new instance for each test method, and stopped
     * after that test.
     */
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `a SCORM course plays its package online and, once downloaded, from the player's local web server`() {
        val userId = app.signIn("learner@lms.example")
        val course = app.open(CourseActivity.createIntent(app.context, "course-scorm"))
        app.await(course, "Start")
        app.tap(course, "Start")
        // The cast fails the test if Start opens anything but the SCORM player.
        val player = app.next(course) as ScormPlayerActivity
        app.settle(20)

        val webView = player.findViewById<WebView>(R.id.webView)
        // The page is read from Robolectric's record of the last loadDataWithBaseURL call, so it
        // holds both the HTML data and the base URL it was loaded under.
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertTrue(page.baseUrl, page.baseUrl.endsWith("/scorm/scorm-welcome/"))
        // The base URL is fetched over real HTTP, so whatever serves it must already be running.
        assertTrue(URL(page.baseUrl + "index.html").readText().isNotBlank())
        val receiver = shadowOf(webView).getJavascriptInterface("JsAndroidReceiver") as ScormJavascriptReceiver
        // One activity, item-quiz, commits a SCORM 1.2 raw score of 80 and a passed status.
        receiver.commit("""{"activities":{"item-quiz":{"cmi.core.score.raw":"80","cmi.core.lesson_status":"passed"}}}""")
        app.settle(20)

        // single() fails unless exactly one attempt was stored for this user.
        val sent = app.server.store.filter("scormAttempts") { it["owner"] == userId }.single()
        assertEquals(80, (sent["score"] as Number).toInt())

        // Registers disk stats for the media folder, so a free-space check there sees room for the
        // download.
        ShadowStatFs.registerStats(MediaFolderProvider(app.context).getMediaFolder(), 1_000_000, 1_000_000, 1_000_000)
        app.tap(course, "Download")
        app.await(course, "Downloaded")
        app.tap(course, "Start")
        val offline = app.next(course) as ScormPlayerActivity
        app.settle(20)
        val local = shadowOf(offline.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.baseUrl
        // The page comes from localhost but not from the API server's port, so the package is
        // served by a server of its own.
        assertTrue(local, local.startsWith("http://127.0.0.1:") && !local.startsWith("http://127.0.0.1:${app.server.port}/"))
        assertEquals(ScormEndpoints::class.java.getResource("scorm/index.html")!!.readText(), URL(local + "index.html").readText())

        val offlineReceiver = shadowOf(offline.findViewById<WebView>(R.id.webView)).getJavascriptInterface("JsAndroidReceiver") as ScormJavascriptReceiver
        // Opening item-quiz here is what the next launch must remember as lastActivity.
        offlineReceiver.loadResource("index.html", "item-quiz")
        app.settle(20)
        offline.finish()
        app.tap(course, "Start")
        val resumed = app.next(course) as ScormPlayerActivity
        app.settle(20)
        assertTrue(shadowOf(resumed.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("\"lastActivity\":\"item-quiz\""))
    }

    @Test
    fun `back before the package shows leaves the SCORM player`() {
        app.signIn("learner@lms.example")
        val course = app.open(CourseActivity.createIntent(app.context, "course-scorm"))
        app.await(course, "Start")
        app.tap(course, "Start")
        // Built from the started intent instead of through app.next, so nothing settles and the
        // back press comes before the package is shown.
        val player = Robolectric.buildActivity(ScormPlayerActivity::class.java, shadowOf(course).nextStartedActivity).setup().get()
        player.onBackPressed()
        assertTrue(player.isFinishing)
    }
}
