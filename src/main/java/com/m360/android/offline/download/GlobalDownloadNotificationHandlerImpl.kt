/*
 * Sums the byte lengths of the files announced by addLength into one progress notification, and
 * cancels it once every announced path has ended. The pending map and both counters are changed
 * only by the two synchronized methods; error and the shared-mode endings show their own
 * notifications and leave the counters alone.
 */
package com.m360.android.offline.download

import com.m360.android.R
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.notification.NotificationCenter
import javax.inject.Inject

/**
 * Shows the progress of all the files being downloaded as one percentage, and clears it when the
 * last one ends.
 */
class GlobalDownloadNotificationHandlerImpl @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val notificationCenter: NotificationCenter,
) : GlobalDownloadNotificationHandler {

    /**
     * Length announced for each path still downloading.
     */
    private val pending = mutableMapOf<String, Long>()
    private var totalBytes = 0L
    private var doneBytes = 0L

    @Synchronized
    override fun addLength(byteQuantity: Long, path: String) {
        // Announcing a path again replaces its length: 100 then 300 bytes for one path leave 300
        // in the total, not 400.
        pending.put(path, byteQuantity)?.let { totalBytes -= it }
        totalBytes += byteQuantity
        showProgress()
    }

    @Synchronized
    override fun endLength(byteQuantity: Long, path: String) {
        // Counts the length stored at start, not byteQuantity; with 100 and 300 bytes pending,
        // ending the first shows 100 * 100 / 400 = 25%.
        pending.remove(path)?.let { doneBytes += it }
        if (pending.isEmpty()) {
            // The last path ending resets both counters, so the next batch starts from zero.
            totalBytes = 0L
            doneBytes = 0L
            notificationCenter.cancelDownloadNotification()
        } else {
            showProgress()
        }
    }

    override fun error() {
        notificationCenter.showDownloadNotification(
            resourcesRepository.getString(R.string.download_notification_failed),
            resourcesRepository.getString(R.string.download_notification_failed_message),
        )
    }

    override fun endSharedCourse() {
        notificationCenter.showInfoNotification(
            resourcesRepository.getString(R.string.download_notification_shared_course),
            null,
        )
    }

    override fun endSharedProgram() {
        notificationCenter.showInfoNotification(
            resourcesRepository.getString(R.string.download_notification_shared_program),
            null,
        )
    }

    private fun showProgress() {
        // While no byte count is known, the percentage stays 0 and the last argument is true.
        val percent = if (totalBytes > 0) (doneBytes * PERCENT / totalBytes).toInt() else 0
        notificationCenter.showDownloadProgressNotification(
            resourcesRepository.getString(R.string.download_notification_in_progress),
            resourcesRepository.getString(R.string.download_notification_percent, percent),
            PERCENT,
            percent,
            totalBytes == 0L,
        )
    }

    private companion object {
        const val PERCENT = 100
    }
}
