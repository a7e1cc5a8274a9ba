/*
 * Reads the signed-in user's id, then uploads that user's attempts in a background coroutine and
 * reports the job finished. It asks for a retry unless upload returned true.
 */
package com.m360.android.offline.sync.service.upload

import android.app.job.JobParameters
import android.app.job.JobService
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sends the attempts the signed-in user finished offline; the job runs again when one could not be
 * sent.
 */
class SyncOfflineAttemptsJobService : JobService() {

    @Inject
    lateinit var uploadAttempts: UploadAttempts

    @Inject
    lateinit var accountRepository: AccountRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // With nobody signed in there is no user whose attempts can be sent, so false ends the job
        // at once with nothing pending.
        val userId = accountRepository.getAccountUser().getOrNull()?.id ?: return false
        scope.launch {
            val allSent = uploadAttempts.upload(userId)
            // A false result from upload makes the scheduler reschedule the job under its backoff
            // policy.
            jobFinished(params, !allSent)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        scope.cancel()
        return true
    }
}
