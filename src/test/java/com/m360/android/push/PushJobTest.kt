/*
 * Delivers three intents to the app's MessagingService as Firebase would: a push with a title, a
 * channel and a link, a bare push, and a new token. Each delivery builds the service with
 * Robolectric, runs one start command, and settles the app. The test then reads the notifications
 * by id from the shadow NotificationManager. It opens the linked notification's content intent
 * through the activity that resolves it, and checks the token stored on the server. Last, it
 * denies the notification permission and checks that the home screen requests it.
 */
package com.m360.android.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.m360.android.RunningApp
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * A push delivered to the app's MessagingService shows a notification in its channel whose tap opens its link (one
 * without a link goes to the announcements, opening nothing); a new token is sent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PushJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `a push shows its notification, which opens the program it links`() {
        val userId = app.signIn("learner@lms.example")
        // The message ids 11 and 12 are the ids the notifications are looked up by below.
        deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("google.message_id", "11").putExtra("gcm.n.title", "New program")
            .putExtra("channelId", "programs_channel").putExtra("url", "https://lms.example/programs/program-1"))
        // With no title, channel or link, this push lands in announcements_channel with no content
        // intent.
        deliver(Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("google.message_id", "12"))
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "device-1"))

        val notifications = shadowOf(app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals("announcements_channel", notifications.getNotification(12).channelId)
        assertNull(notifications.getNotification(12).contentIntent)
        val notification = notifications.getNotification(11)
        assertEquals("programs_channel", notification.channelId)
        assertEquals("New program", shadowOf(notification).contentTitle)
        // The content PendingIntent has to be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
        val intent = shadowOf(notification.contentIntent).savedIntent
        // The saved intent names no class. It is resolved through the package manager and given
        // the resolving activity's class before it is opened.
        val link = app.open(intent.setClassName(app.context, app.context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name))
        assertEquals(DeepLinkActivity::class.java, link.javaClass)
        // DeepLinkActivity passes the link on, and the activity it starts shows Onboarding for
        // program-1.
        app.await(app.next(link), "Onboarding")
        assertEquals("device-1", app.server.store.find("users", userId)?.get("pushToken"))
        // Where the user has not let the app show notifications, the home asks for it.
        shadowOf(app.context).denyPermissions(RunningApp.POST_NOTIFICATIONS)
        assertEquals(listOf(RunningApp.POST_NOTIFICATIONS), shadowOf(app.open(HomeActivity.newIntent(app.context))).lastRequestedPermission.requestedPermissions.toList())
    }

    private fun deliver(intent: Intent) {
        // startCommand(0, 1) means no flags and start id 1.
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        app.settle()
    }
}
