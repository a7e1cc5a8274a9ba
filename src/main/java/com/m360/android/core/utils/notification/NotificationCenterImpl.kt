/*
 * Shows local and push notifications through the system NotificationManager. Every kind goes
 * through one builder method, which sets the title, text, icon, auto-cancel and an expandable
 * style for long text, then lets each caller add extras such as a progress bar or a tap action. On
 * Android O and later, constructing the class deletes three old channels and creates two groups
 * with four channels, so the channels exist before any notify call. Download, progress and debug
 * notifications share one id and replace each other in place, while pushes take their id and
 * channel from the message.
 */
package com.m360.android.core.utils.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.m360.android.R
import javax.inject.Inject
import com.m360.android.core.R as CoreR

class NotificationCenterImpl @Inject constructor(
    private val context: Context,
) : NotificationCenter {

    /**
     * Resolved on first use; on O and later the init block triggers it during construction.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    init {
        // Channel APIs exist only from O; on older versions NotificationCompat ignores the channel
        // id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    /**
     * Posted in the downloads channel but under its own id, so it neither replaces nor is replaced
     * by a download or progress notification.
     */
    override fun showInfoNotification(title: String, message: String?) {
        showNotification(
            channelId = DOWNLOADS_CHANNEL_ID,
            notificationId = INFO_NOTIFICATION_ID,
            title = title,
            message = message,
        )
    }

    override fun showDownloadNotification(title: String, message: String?) {
        showNotification(
            channelId = DOWNLOADS_CHANNEL_ID,
            notificationId = DOWNLOAD_NOTIFICATION_ID,
            title = title,
            message = message,
        )
    }

    override fun showDownloadProgressNotification(
        title: String,
        message: String?,
        max: Int,
        progress: Int,
        indeterminate: Boolean,
    ) {
        // Reuses the download id, so repeated calls update one notification's bar in place instead
        // of stacking new ones. For example, max 100 with progress 40 and then progress 60 moves
        // the same bar.
        showNotification(
            channelId = DOWNLOADS_CHANNEL_ID,
            notificationId = DOWNLOAD_NOTIFICATION_ID,
            title = title,
            message = message,
        ) {
            setProgress(max, progress, indeterminate)
        }
    }

    /**
     * Removes whatever the download, progress or debug methods last posted, since all three use
     * this id.
     */
    override fun cancelDownloadNotification() {
        notificationManager.cancel(DOWNLOAD_NOTIFICATION_ID)
    }

    override fun showDownloadDebugNotification(title: String, message: String?) {
        showDownloadNotification(title, message)
    }

    override fun showPushNotification(message: RemoteMessage) {
        val channel = getChannel(message)
        // A numeric message id such as "42" becomes notification id 42, so a push with the same id
        // replaces the earlier one. A missing or non-numeric id falls back to one shared id, where
        // each new push replaces the last. Without a notification title the app name is used.
        showNotification(
            channelId = channel,
            notificationId = message.messageId?.toIntOrNull() ?: PUSH_NOTIFICATION_ID,
            title = message.notification?.title ?: context.getString(CoreR.string.app_name),
            message = message.notification?.body,
        ) {
            // Tapping opens the URL only when the data payload has a "url" key; otherwise the
            // notification gets no content intent.
            if (hasUrl(message)) {
                setContentIntent(getOpenUrlPendingIntent(getUrl(message), channel))
            }
        }
    }

    private fun showNotification(
        channelId: String,
        notificationId: Int,
        title: String,
        message: String?,
        block: NotificationCompat.Builder.() -> Unit = {},
    ) {
        // Auto-cancel dismisses the notification once the user taps it.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.notification_app_icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // Long messages get an expandable text style
        if (message?.length ?: 0 > ANDROID_N_EXPANDED_MESSAGE_TEXT_LIMIT) {
            // A null message counts as length 0. A 16-character message is over the limit of 15
            // and gets BigTextStyle; a 15-character one does not.
            builder.setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
            )
        }

        // Runs after the defaults, so a caller's block can override any of them, including the
        // style set above.
        builder.block()

        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, builder.build())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        // Runs on every construction, before the current groups and channels are created.
        deleteLegacyChannels(notificationManager)

        // Create groups
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                DOWNLOADS_GROUP,
                context.getString(CoreR.string.notification_group_downloads)
            )
        )
        notificationManager.createNotificationChannel(makeDownloadsChannel())

        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                EVENTS_GROUP,
                context.getString(CoreR.string.notification_group_events)
            )
        )
        // The events group was created just before, and the programs, announcements and social
        // channels all join it.
        notificationManager.createNotificationChannel(makeProgramsChannel())
        notificationManager.createNotificationChannel(makeAnnouncementsChannel())
        notificationManager.createNotificationChannel(makeSocialChannel())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun deleteLegacyChannels(manager: NotificationManager) {
        manager.deleteNotificationChannel(LEGACY_INFO_CHANNEL_ID)
        manager.deleteNotificationChannel(LEGACY_DOWNLOAD_CHANNEL_ID)
        manager.deleteNotificationChannel(LEGACY_DEBUG_CHANNEL_ID)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeDownloadsChannel(): NotificationChannel {
        return NotificationChannel(
            DOWNLOADS_CHANNEL_ID,
            context.getString(CoreR.string.notification_channel_downloads),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            // Removes the sound, so download updates, including each progress step, stay silent
            // despite the high importance.
            setSound(null, null)
            description = context.getString(CoreR.string.notification_channel_downloads_description)
            group = DOWNLOADS_GROUP
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeProgramsChannel(): NotificationChannel {
        return NotificationChannel(
            PROGRAMS_CHANNEL_ID,
            context.getString(CoreR.string.notification_channel_programs),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = context.getString(CoreR.string.notification_channel_programs_description)
            group = EVENTS_GROUP
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeSocialChannel(): NotificationChannel {
        // Social and announcements use low importance, while programs uses default importance.
        return NotificationChannel(
            SOCIAL_CHANNEL_ID,
            context.getString(CoreR.string.notification_channel_social),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = context.getString(CoreR.string.notification_channel_social_description)
            group = EVENTS_GROUP
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun makeAnnouncementsChannel(): NotificationChannel {
        return NotificationChannel(
            ANNOUNCEMENTS_CHANNEL_ID,
            context.getString(CoreR.string.notification_channel_announcements),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description =
                context.getString(CoreR.string.notification_channel_announcements_description)
            group = EVENTS_GROUP
        }
    }

    private fun getOpenUrlPendingIntent(url: String?, channelId: String): PendingIntent {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context. The extra passes the push's channel to the opened screen.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(PUSH_CHANNEL_EXTRA, channelId)
        }
        // Every call uses request code 0. An Intent that differs from an existing one only in
        // extras matches that PendingIntent, and with only FLAG_IMMUTABLE the stored extras are kept.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * True only when the data payload contains the "url" key, whatever value it holds.
     */
    private fun hasUrl(remoteMessage: RemoteMessage?): Boolean = remoteMessage?.data?.containsKey("url") == true
    private fun getUrl(remoteMessage: RemoteMessage?): String? = remoteMessage?.data?.get("url")

    /**
     * A push without a "channelId" data entry goes to announcements; otherwise the given string is
     * used unchanged as the channel id.
     */
    private fun getChannel(remoteMessage: RemoteMessage?): String =
        remoteMessage?.data?.get("channelId") ?: ANNOUNCEMENTS_CHANNEL_ID

    companion object Factory {
        /**
         * Character count above which showNotification applies BigTextStyle.
         */
        private const val ANDROID_N_EXPANDED_MESSAGE_TEXT_LIMIT = 15

        private const val DOWNLOADS_GROUP = "downloads_group"
        private const val DOWNLOADS_CHANNEL_ID = "downloads_channel"
        /**
         * These distinct ids keep the info, download and fallback push notifications from
         * replacing one another.
         */
        private const val DOWNLOAD_NOTIFICATION_ID = 3_532_415
        private const val INFO_NOTIFICATION_ID = 3_535_515

        private const val EVENTS_GROUP = "events_group"
        private const val PROGRAMS_CHANNEL_ID = "programs_channel"
        private const val SOCIAL_CHANNEL_ID = "social_channel"
        private const val ANNOUNCEMENTS_CHANNEL_ID = "announcements_channel"
        private const val PUSH_NOTIFICATION_ID = 3_533_040

        /**
         * Public, so the screen opened from a push can read the channel extra.
         */
        const val PUSH_CHANNEL_EXTRA = "from_push_channel"

        // region Legacy
        private const val LEGACY_INFO_CHANNEL_ID = "info_channel"
        /**
         * These ids are used only by deleteLegacyChannels.
         */
        private const val LEGACY_DOWNLOAD_CHANNEL_ID = "download_channel"
        private const val LEGACY_DEBUG_CHANNEL_ID = "download_channel_debug"
        // endregion
    }
}
