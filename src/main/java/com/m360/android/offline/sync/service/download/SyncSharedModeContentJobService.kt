/*
 * While the account is in shared mode, runs SyncSharedModeContent.sync in a background coroutine.
 * It then shows a debug notification with the outcome and reports the job finished, asking for a
 * retry when the sync returned false.
 */
package com.m360.android.offline.sync.service.download

import android.app.job.JobParameters
import android.app.job.JobService
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.mobile.util.coroutines.Dispatchers
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the content shared with the device in sync, while the device is in shared mode.
 */
class SyncSharedModeContentJobService : JobService() {

    @Inject
    lateinit var syncSharedModeContent: SyncSharedModeContent

    @Inject
    lateinit var notificationCenter: NotificationCenter

    @Inject
    lateinit var accountRepository: AccountRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // Out of shared mode the job does nothing, and false tells the scheduler no work is
        // pending.
        if (!accountRepository.isSharedModeActivated()) return false
        scope.launch {
            val synced = syncSharedModeContent.sync()
            notificationCenter.showDownloadDebugNotification(DEBUG_TITLE, if (synced) "done" else "failed")
            // sync returns false only when nobody is signed in, and that result makes the
            // scheduler reschedule the job.
            jobFinished(params, !synced)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Stopping cancels the running sync, and returning true asks the scheduler to run the job
        // again later.
        scope.cancel()
        return true
    }

    private companion object {
        const val DEBUG_TITLE = "Shared mode sync"
    }
}
