package com.m360.android.offline.download.utils

/** Told how the download of one element or file goes; [id] names what is downloaded. */
interface DownloadCallback {
    fun started(id: String)
    fun finished(id: String)
    fun error(e: Exception, id: String)
    fun cancel(id: String)
}
