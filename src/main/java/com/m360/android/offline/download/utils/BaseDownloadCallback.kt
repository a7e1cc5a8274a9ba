package com.m360.android.offline.download.utils

/** A DownloadCallback that ignores every event its subclass does not override. */
abstract class BaseDownloadCallback : DownloadCallback {
    override fun started(id: String) {}
    override fun finished(id: String) {}
    override fun error(e: Exception, id: String) {}
    override fun cancel(id: String) {}
}
