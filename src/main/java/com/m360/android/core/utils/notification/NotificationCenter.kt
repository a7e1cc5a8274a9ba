/*
 * Declares the calls for posting and clearing notifications: info, download and download-debug
 * take a title and an optional message, progress adds max, progress and indeterminate, and push
 * takes a Firebase RemoteMessage.
 */
package com.m360.android.core.utils.notification

import com.google.firebase.messaging.RemoteMessage

/**
 * Shows the app's notifications: downloads, information and push messages.
 */
interface NotificationCenter {
    fun showInfoNotification(title: String, message: String?)

    fun showDownloadNotification(title: String, message: String?)

    fun showDownloadProgressNotification(
        title: String,
        message: String?,
        max: Int,
        progress: Int,
        indeterminate: Boolean,
    )

    fun cancelDownloadNotification()

    fun showDownloadDebugNotification(title: String, message: String?)

    fun showPushNotification(message: RemoteMessage)
}
