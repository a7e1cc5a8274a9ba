/*
 * Runs the download, cancel and delete of one program on the IO dispatcher and reports the outcome
 * to the screen through four handlers run on uiScope. The download reports through the callback
 * subscribed to the download center. Cancel and delete first check the shared-mode flag, and a
 * shared program only reaches the error handler. Set the handlers before starting; until then each
 * event is dropped by the empty defaults.
 */
package com.m360.android.offline.download.core

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.log.Logger
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads, cancels and deletes a program for the program screen, and tells it, on [uiScope], how
 * its download goes. A program shared with the device (shared mode) can be neither cancelled nor
 * deleted.
 */
class ProgramDownloadInteractor @Inject constructor(
    private val downloadCenter: DownloadCenter,
    private val analytics: OfflineAnalytics,
    private val accountRepository: AccountRepository,
    private val programRepository: ProgramRepository,
    private val uiScope: CoroutineScope,
) {

    /**
     * Why the error handler was called: the first two come from a failed download, the last two
     * from a refused cancel or delete.
     */
    enum class Error {
        NOT_ENOUGH_SPACE,
        DOWNLOAD_FAILED,
        CANCEL_FORBIDDEN,
        DELETE_FORBIDDEN,
    }

    private var startedHandler: () -> Unit = {}
    private var finishedHandler: () -> Unit = {}
    private var deleteHandler: () -> Unit = {}
    private var errorHandler: (Error) -> Unit = {}

    /**
     * Events from the download center may arrive on any thread; each one is passed on through
     * onUi.
     */
    private val callback = object : DownloadCallback {
        override fun started(id: String) = onUi(startedHandler)

        // The program counts as downloaded for the signed-in user once all of it is stored.
        override fun finished(id: String) {
            // With no signed-in user, nothing is recorded, but the finished handler still runs.
            accountRepository.getAccountUser().getOrNull()?.let { programRepository.setDownloaded(id, it.id, true) }
            onUi(finishedHandler)
        }

        override fun error(e: Exception?, id: String) {
            // Only a NotEnoughSpaceException is told apart; every other failure, null included, is
            // reported as DOWNLOAD_FAILED.
            val error = if (e is NotEnoughSpaceException) Error.NOT_ENOUGH_SPACE else Error.DOWNLOAD_FAILED
            onUi { errorHandler(error) }
        }

        // A cancelled download is reported to the screen the same way as a deletion.
        override fun cancel(id: String) = onUi(deleteHandler)
    }

    fun setDownloadStartedHandler(handler: () -> Unit) {
        startedHandler = handler
    }

    fun setDownloadFinishedHandler(handler: () -> Unit) {
        finishedHandler = handler
    }

    fun setDownloadDeleteHandler(handler: () -> Unit) {
        deleteHandler = handler
    }

    fun setDownloadErrorHandler(handler: (Error) -> Unit) {
        errorHandler = handler
    }

    /**
     * A failure reaches the error handler through the download's callback, which the downloaders
     * tell before they throw.
     */
    fun download(programId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // Subscribing before starting means the callback is already registered when the
                // download reports its first event.
                downloadCenter.subscribe(programId, callback)
                try {
                    downloadCenter.downloadProgram(programId, null, false)
                } catch (e: NotEnoughSpaceException) {
                    Logger.e(this@ProgramDownloadInteractor, e)
                } catch (e: IOException) {
                    Logger.e(this@ProgramDownloadInteractor, e)
                }
            }
        }
    }

    fun cancelDownload(programId: String) {
        uiScope.launch {
            val shared = withContext(Dispatchers.IO) { programRepository.hasSharedModeFlag(programId) }
            if (shared) {
                // This runs back in uiScope after the IO check, so the handler is called directly.
                errorHandler(Error.CANCEL_FORBIDDEN)
                return@launch
            }
            // The delete handler runs only after the cancel has returned.
            withContext(Dispatchers.IO) { downloadCenter.cancelProgramDownload(programId) }
            deleteHandler()
        }
    }

    fun deleteDownload(programId: String) {
        uiScope.launch {
            val deleted = withContext(Dispatchers.IO) {
                // Both a shared program and a CannotBeDeletedException give false, so both end as
                // DELETE_FORBIDDEN.
                if (programRepository.hasSharedModeFlag(programId)) return@withContext false
                try {
                    downloadCenter.deleteProgram(programId)
                    true
                } catch (e: CannotBeDeletedException) {
                    Logger.e(this@ProgramDownloadInteractor, e)
                    false
                }
            }
            if (deleted) deleteHandler() else errorHandler(Error.DELETE_FORBIDDEN)
        }
    }

    /**
     * Runs the handler as a new coroutine on uiScope, whatever thread reports the event.
     */
    private fun onUi(handler: () -> Unit) {
        uiScope.launch { handler() }
    }
}
