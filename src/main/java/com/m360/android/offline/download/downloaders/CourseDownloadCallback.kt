/*
 * Logs each stage of a course download under the course downloader; only a failure does more, by
 * showing the global error notification.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.mobile.util.log.Logger

/**
 * Told how the download of a course ends: a failure shows the download error notification.
 */
class CourseDownloadCallback(
    private val notificationHandler: GlobalDownloadNotificationHandler,
    private val courseDownloader: CourseDownloader,
) : DownloadCallback {

    override fun started(id: String) {
        Logger.i(courseDownloader, "Course download started : $id")
    }

    override fun finished(id: String) {
        Logger.i(courseDownloader, "Course downloaded : $id")
    }

    /**
     * The exception itself is neither logged nor shown, only the course id.
     */
    override fun error(e: Exception?, id: String) {
        Logger.e(courseDownloader, "Course not downloaded : $id")
        notificationHandler.error()
    }

    override fun cancel(id: String) {
        Logger.i(courseDownloader, "Course download cancelled : $id")
    }
}
