/*
 * Each launch method builds a JobInfo for one of three job services under a fixed id and hands it
 * to the JobScheduler taken from the context. The cancel methods use the same scheduler and ids.
 * Because the ids are fixed, scheduling again replaces the pending job with that id rather than
 * adding a second one.
 */
package com.m360.android.offline.sync.service

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.m360.android.offline.sync.service.clean.CleanStorageJobService
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService
import javax.inject.Inject

/**
 * The offline mode's background work runs as jobs of the platform's job scheduler.
 */
class OfflineServiceLauncherImpl @Inject constructor(
    private val context: Context,
) : OfflineServiceLauncher {

    override fun launchOfflineSync() {
        // The attempts job waits for any network connection. The clean job has a zero deadline, so
        // it runs as soon as the scheduler can and needs no network.
        schedule(job(SYNC_ATTEMPTS_JOB, SyncOfflineAttemptsJobService::class.java).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY))
        schedule(job(CLEAN_STORAGE_JOB, CleanStorageJobService::class.java).setOverrideDeadline(0))
    }

    override fun launchSharedModeSync() {
        schedule(
            job(SYNC_SHARED_MODE_JOB, SyncSharedModeContentJobService::class.java)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(SHARED_MODE_SYNC_PERIOD)
        )
    }

    override fun cancelSharedModeSync() {
        scheduler().cancel(SYNC_SHARED_MODE_JOB)
    }

    override fun cancelAll() {
        scheduler().cancelAll()
    }

    private fun job(id: Int, service: Class<*>) = JobInfo.Builder(id, ComponentName(context, service))

    private fun schedule(job: JobInfo.Builder) {
        scheduler().schedule(job.build())
    }

    private fun scheduler() = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    private companion object {
        const val SYNC_ATTEMPTS_JOB = 3601
        const val CLEAN_STORAGE_JOB = 3602
        const val SYNC_SHARED_MODE_JOB = 3603
        /**
         * 6 × 60 × 60 × 1000 = 21,600,000 ms, which is a six-hour period between shared-mode
         * syncs.
         */
        const val SHARED_MODE_SYNC_PERIOD = 6 * 60 * 60 * 1000L
    }
}
