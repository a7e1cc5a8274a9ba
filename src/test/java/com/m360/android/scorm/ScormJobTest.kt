package com.m360.android.scorm

import android.webkit.WebView
import com.m360.android.RunningApp
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.scorm.ui.player.view.ScormJavascriptReceiver
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A SCORM course started from its page plays its package in the SCORM player, which sends what the package commits. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ScormJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `a SCORM course plays its package and sends its score`() {
        val userId = app.signIn("learner@lms.example")
        val course = app.open(CourseActivity.createIntent(app.context, "course-scorm"))
        app.await(course, "Start")
        app.tap(course, "Start")
        val player = app.next(course) as ScormPlayerActivity
        app.settle(20)

        val webView = player.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertTrue(page.baseUrl, page.baseUrl.endsWith("/scorm/scorm-welcome/"))
        assertTrue(URL(page.baseUrl + "index.html").readText().isNotBlank())
        val receiver = shadowOf(webView).getJavascriptInterface("JsAndroidReceiver") as ScormJavascriptReceiver
        receiver.commit("""{"activities":{"item-quiz":{"cmi.core.score.raw":"80","cmi.core.lesson_status":"passed"}}}""")
        app.settle(20)

        val sent = app.server.store.filter("scormAttempts") { it["owner"] == userId }.single()
        assertEquals(80, (sent["score"] as Number).toInt())
    }
}
