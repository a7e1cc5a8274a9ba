/*
 * When the scheduler starts the job, runs CleanOfflineContent.clean on a background coroutine and
 * then reports the job finished. If the scheduler stops the job first, the coroutine is cancelled.
 */
package com.m360.android.offline.sync.service.clean

import android.app.job.JobParameters
import android.app.job.JobService
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent
import com.m360.mobile.util.coroutines.Dispatchers
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Cleans the storage of the offline content nobody needs any more.
 */
class CleanStorageJobService : JobService() {

    @Inject
    lateinit var cleanOfflineContent: CleanOfflineContent

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Fills the injected field before any onStartJob call reads it.
        AndroidInjection.inject(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        scope.launch {
            cleanOfflineContent.clean()
            jobFinished(params, false)
        }
        // true tells the scheduler that the work goes on after this returns, until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        scope.cancel()
        return true
    }
}
