/*
 * Forwards Firebase Cloud Messaging callbacks: each incoming push goes to the notification center
 * for display, and each new registration token goes to the upload interactor.
 */
package com.m360.android.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.m360.android.core.account.core.interactor.UploadTokenInteractor
import com.m360.android.core.utils.notification.NotificationCenter
import dagger.android.AndroidInjection
import javax.inject.Inject

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var tokenUploader: UploadTokenInteractor

    @Inject
    lateinit var notificationCenter: NotificationCenter

    override fun onCreate() {
        super.onCreate()
        // Injection runs here, after super.onCreate, so both lateinit fields are set before any
        // message or token callback reads them.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        notificationCenter.showPushNotification(message)
    }

    override fun onNewToken(token: String) {
        tokenUploader.execute(token)
    }
}
