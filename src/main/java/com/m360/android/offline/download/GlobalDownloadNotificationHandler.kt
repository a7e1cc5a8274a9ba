package com.m360.android.offline.download

/**
 * The one notification that follows every download of the app: the bytes of the files being
 * downloaded, failures, and the end of a shared-mode download.
 */
interface GlobalDownloadNotificationHandler {
    /** A file of [byteQuantity] bytes, saved at [path], starts downloading. */
    fun addLength(byteQuantity: Long, path: String)

    /** The file at [path] is downloaded, or failed. */
    fun endLength(byteQuantity: Long, path: String)

    fun error()

    fun endSharedCourse()

    fun endSharedProgram()
}
