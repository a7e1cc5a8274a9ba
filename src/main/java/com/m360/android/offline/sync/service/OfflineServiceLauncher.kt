package com.m360.android.offline.sync.service

/**
 * Schedules the background work of the offline mode (syncing attempts and content, cleaning
 * storage).
 */
interface OfflineServiceLauncher {
    /** Sends the attempts played offline once the network is there, and cleans the storage. */
    fun launchOfflineSync()

    /** Keeps the content shared with the device (shared mode) in sync, while the network is there. */
    fun launchSharedModeSync()

    fun cancelSharedModeSync()

    /** Cancels every piece of background work scheduled, as when the user signs out. */
    fun cancelAll()
}
