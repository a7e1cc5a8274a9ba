package com.m360.android.offline.sync.service

/**
 * Schedules the background work of the offline mode (syncing attempts and content, cleaning
 * storage).
 */
interface OfflineServiceLauncher {
    /** Cancels every piece of background work scheduled, as when the user signs out. */
    fun cancelAll()
}
