package com.m360.android.navigation.deeplink

import android.app.Activity
import android.content.Intent
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A resolved link opens its screen in place of the deep link screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkFlowControllerTest {

    @Test
    fun `each link opens its screen with its id, and the deep link screen closes`() {
        listOf<Pair<DeepLink, (Activity) -> Intent>>(
            DeepLink.Program("program-1") to { ProgramActivity.createIntent(it, "program-1") },
            DeepLink.Course("course-1") to { PlayerIntentFactory().newCourseIntent(it, "course-1") },
            DeepLink.Path("path-1") to { PathDescriptionActivity.createIntent(it, "path-1") },
            DeepLink.Group("group-1") to { GroupActivity.createIntent(it, "group-1") },
            DeepLink.Post("group-1", ApiPostCollectionType.GROUPS, "post-1") to {
                NewsFeedForumActivity.newIntent(it, "group-1", ApiPostCollectionType.GROUPS, "post-1")
            },
            DeepLink.SignIn to { LoginActivity.newIntent(it) },
        ).forEach { (link, expected) ->
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            controller(activity).routeTo(link)
            assertEquals(expected(activity).toUri(0), shadowOf(activity).nextStartedActivity.toUri(0))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun `a link of another site is handed to a browser`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        controller(activity).routeTo(DeepLink.Browser(URI("https://example.org/page")))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/page", intent.dataString)
    }

    private fun controller(activity: Activity) = DeepLinkFlowController(
        ActivityStarterImpl(activity),
        BrowserIntentChooserImpl(activity.packageManager, setOf(activity.packageName)),
        PlayerIntentFactory(),
    )
}
