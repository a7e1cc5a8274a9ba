package com.m360.android.offline.sync.service

import android.app.job.JobScheduler
import android.content.Context
import javax.inject.Inject

/**
 * The offline mode's background work runs as jobs of the platform's job scheduler.
 */
class OfflineServiceLauncherImpl @Inject constructor(
    private val context: Context,
) : OfflineServiceLauncher {

    override fun cancelAll() {
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancelAll()
    }
}
