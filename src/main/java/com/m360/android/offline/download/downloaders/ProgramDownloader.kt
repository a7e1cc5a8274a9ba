/*
 * Downloads a program for offline use together with everything it needs, and also deletes it,
 * cancels it and reports its download state. download() takes a per-id lock and skips programs
 * that are already downloading or already offline. Otherwise downloadProgram fetches the program
 * and its status and collects a Dependencies set: open-answer medias from attempts, the main
 * media, description medias, module medias and course ids. That set is persisted first, then used
 * to size a NotificationTracker chained to the caller's tracker. Medias, courses and the thumbnail
 * are then downloaded against that tracker, and two callbacks react to the download manager's
 * events.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.answer.OpenCollectedAnswer
import com.m360.android.core.network.api.Api
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.InvalidServerResponseException
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.log.Logger

import java.io.IOException
import java.util.NoSuchElementException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * The constructor forwards the shared download infrastructure to Downloader and keeps the
 * repositories, the course and element downloaders and the course-deletion interactor as its own
 * fields.
 */
class ProgramDownloader @Inject constructor(
    api: Api,
    imageManagerFactory: ImageManagerFactory,
    richTextParser: RichTextParser,
    private val programRepository: ProgramRepository,
    private val attemptRepository: AttemptRepository,
    private val offlineRepository: OfflineRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val courseDownloader: CourseDownloader,
    private val elementDownloader: ElementDownloader,
    downloadManager: DownloadManager,
    notificationHandler: GlobalDownloadNotificationHandler,
    private val accountRepository: AccountRepository,
    fileManager: FileManager,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    diskSpaceWatcher: DiskSpaceWatcher
) : Downloader(api, imageManagerFactory, richTextParser, downloadManager, notificationHandler, fileManager, diskSpaceWatcher) {
    /**
     * Registered with the download manager for every program started in
     * downloadProgramAndDependencies: an error raises the global error notification, a finish is
     * only logged.
     */
    private val programDownloadCallback = object : DownloadCallback {
        override fun error(e: Exception, id: String) {
            notificationHandler.error()
        }

        override fun finished(id: String) {
            Logger.i(this@ProgramDownloader, "Program downloaded : $id")
        }

        override fun cancel(id: String) {}
        override fun started(id: String) {}
    }

    /**
     * Attached only through subscribeSharedModeCallback. Both error and finish set the shared-mode
     * flag to true and end the shared-program notification, so a failed download is still flagged
     * as shared.
     */
    private val sharedModeDownloadCallback = object : DownloadCallback {
        override fun error(e: Exception, id: String) {
            programRepository.setSharedModeFlag(id, true)
            finishSharedProgram()
        }

        override fun finished(id: String) {
            programRepository.setSharedModeFlag(id, true)
            // Needs a logged-in account user and a non-null shared-mode response. If either is
            // missing this throws before setSharedModeData and finishSharedProgram run.
            val accountUser = accountRepository.getAccountUser().getOrThrow()
            val response = sharedModeRepository.getProgram(id, accountUser.companyId)!!
            programRepository.setSharedModeData(id, response.users, response.groups)
            finishSharedProgram()
        }

        override fun cancel(id: String) {}
        override fun started(id: String) {}
    }

    @Throws(NotEnoughSpaceException::class, IOException::class)
    fun download(id: String, tracker: Tracker?, sharedMode: Boolean) {
        // Calls for the same program id are serialised, so the already-downloading check, the
        // offline check and the download start cannot interleave between threads.
        synchronized(locker.getLocker(id)) {
            if (downloadManager.isAlreadyDownloading(id, tracker)) return
            // A program already offline for the current user still reports a finished child to the
            // parent tracker and to the manager, so a parent waiting on it can complete.
            if (programRepository.isOffline(id, accountRepository.getAccountUser().getOrThrow().id)) {
                tracker?.childHasFinished()
                downloadManager.hasFinished(id)
                return
            }
            val programNotificationTypeWrapper: NotificationTypeWrapper.ProgramNotificationWrapper =
                NotificationTypeWrapper.ProgramNotificationWrapper(
                    notificationHandler,
                    id
                )
            // Each download gets its own tracker linked to the caller's tracker, which may be null
            // for a top-level download.
            val programTracker: Tracker =
                NotificationTracker(id, downloadManager, programNotificationTypeWrapper)
            programTracker.addFatherTracker(tracker)
            // Only IOException and NotEnoughSpaceException are caught here, marking the tracker
            // failed and rethrowing. InvalidServerResponseException from handleError passes
            // straight through, having already told the parent tracker.
            try {
                downloadProgramAndDependencies(id, tracker, sharedMode, programTracker)
            } catch (e: IOException) {
                e.printStackTrace()
                programTracker.failed(e)
                notificationHandler.error()
                throw e
            } catch (e: NotEnoughSpaceException) {
                e.printStackTrace()
                programTracker.failed(e)
                notificationHandler.error()
                throw e
            }
        }
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadProgramAndDependencies(
        id: String,
        tracker: Tracker?,
        sharedMode: Boolean,
        programTracker: Tracker
    ) {
        val dependencies = downloadProgram(id, tracker)
        // The child count has to be known before startDownload and before any child can report
        // back. For example, a dependenciesCount of 5 makes the tracker wait for 6 children.
        programTracker.setRunningChildNumber(dependencies.dependenciesCount + 1)
        downloadManager.startDownload(id, programTracker, programDownloadCallback)
        downloadDependencies(id, programTracker, sharedMode, dependencies)
        // The thumbnail is fetched last, on the same program tracker as the medias and courses.
        downloadThumbnail(id, imageManagerFactory.program().getImageDownloadUrl(id), programTracker)
        Logger.i(
            this,
            "Finish program download "
        )
    }

    fun refreshProgram(programId: String) {
        finishSharedProgram()
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadProgram(id: String, parentTracker: Tracker?): Dependencies {
        Logger.i(this, "download program : $id")
        // Free disk space is checked before anything is fetched from the repositories.
        checkDiskSpaceBefore()
        val dependencies = Dependencies()
        val program = programRepository.getProgram(id, true)
        val status = programRepository.getProgramStatus(
            id,
            accountRepository.getAccountUser().getOrThrow().id,
            true
        )
        // A missing program or status fails the parent tracker and throws, so no dependencies are
        // stored.
        if (program == null || status == null) {
            handleError(parentTracker, "Program not downloaded")
        } else {
            // Attempts are processed first, so a missing attempt aborts the program before any
            // dependency is collected or persisted.
            addAttemptDependencies(dependencies, parentTracker, status)
            addMainMediaDependencies(dependencies, program)
            addDescriptionDependencies(dependencies, program)
            addModuleDependencies(dependencies, program)
            storeDependencies(dependencies, program)
        }
        return dependencies
    }

    private fun storeDependencies(dependencies: Dependencies, program: Program) {
        // Only media ids and downloadable course ids are stored on the program. The
        // offline-content record is derived from the whole Dependencies object.
        programRepository.storeOfflineDependencies(program.id, dependencies.mediaIds, dependencies.downloadableCourseIds)
        offlineRepository.storeOfflineContent(dependencies.toProgramOfflineContent(program.id))

    }

    private fun addMainMediaDependencies(
        dependencies: Dependencies,
        program: Program
    ) {
        program.mainMediaId?.let {
            dependencies.mediaIds.add(it)
        }
    }

    private fun addDescriptionDependencies(
        dependencies: Dependencies,
        program: Program
    ) {
        val medias = getMediasInRichText(program.description)
        dependencies.mediaIds.addAll(medias)
    }

    private fun addModuleDependencies(
        dependencies: Dependencies,
        program: Program
    ) {
        for (item in program.modules) {
            dependencies.mediaIds.addAll(item.medias ?: emptyList())
            // Only COURSE modules that have a course id are counted. An offline-capable course
            // that is not in EXAMINATION mode is downloadable, and every other such course goes to
            // the not-downloadable list, which is still handed to the course downloader.
            if(item.course != null && item.type == ApiModuleType.COURSE) {
                if(item.canBeOffline && item.mode != ApiCourseMode.EXAMINATION) {
                    dependencies.downloadableCourseIds.add(item.course!!)
                } else {
                    dependencies.notDownloadableCourseIds.add(item.course!!)
                }
            }
        }
    }

    @Throws(InvalidServerResponseException::class)
    private fun addAttemptDependencies(
        dependencies: Dependencies,
        parentTracker: Tracker?,
        status: ProgramStatus
    ) {
        // The map keys are ignored; each attempt id among the values is fetched.
        for (attemptId in status.attemptIds.values) {
            val attempt = attemptRepository.getAttempt(attemptId, true)
            if (attempt == null) {
                handleError(parentTracker, "Program course attempt not downloaded")
            } else {
                addOpenAnswerDependencies(dependencies, attempt)
            }
        }
    }

    private fun addOpenAnswerDependencies(
        dependencies: Dependencies,
        attempt: Attempt
    ) {
        for (questionResponse in attempt.responses ?: emptyList()) {
            // Only open answers carry media ids. Every other answer type is skipped.
            val answer = questionResponse.collectedAnswer as? OpenCollectedAnswer ?: continue
            dependencies.mediaIds.addAll(answer.mediasIds)
        }
    }

    @Throws(InvalidServerResponseException::class)
    private fun handleError(parentTracker: Tracker?, message: String) {
        parentTracker?.oneHasFailed(null)
        throw InvalidServerResponseException(message)
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadDependencies(
        id: String,
        programTracker: Tracker,
        sharedMode: Boolean,
        dependencies: Dependencies
    ) {
        elementDownloader.downloadMedias(dependencies.mediaIds, programTracker)
        courseDownloader.downloadCourses(dependencies.downloadableCourseIds, dependencies.notDownloadableCourseIds, programTracker, sharedMode)
        // The space check runs after medias and courses have been handed off, with the program id.
        checkDiskSpaceAfter(id)
    }

    @Throws(CannotBeDeletedException::class)
    public override fun delete(id: String): Boolean {
        try {
            val dependencies = programRepository.delete(id)
            offlineRepository.removeOfflineContent(id)
            var removeMediaSuccess = true
            for (mediaId in dependencies.mediaIds) {
                removeMediaSuccess = removeMediaSuccess and elementDownloader.delete(mediaId)
            }
            var removeCoursesSuccess = true
            for (courseId in dependencies.courseIds) {
                try {
                    // forceDelete suspends, so it runs blocking on the calling thread. A failed
                    // result counts as false.
                    val courseDeleted = runBlocking {
                        deleteOfflineCourse.forceDelete(
                            courseId
                        ).getOrDefault(false)
                    }
                    removeCoursesSuccess = removeCoursesSuccess and courseDeleted
                } catch (ignored: CannotBeDeletedException) {
                    removeCoursesSuccess = false
                }
            }
            // && short-circuits, so the thumbnail is deleted only when every media and course
            // deletion succeeded.
            return (removeMediaSuccess && removeCoursesSuccess && deleteThumbnail(id))
        } catch (ignored: NoSuchElementException) {
            Logger.e(
                this,
                "The program to delete doesn't exist"
            )
            return false
        }
    }

    override fun cancel(id: String) {
        // The download is marked cancelled before the partial data is removed. The boolean
        // returned by delete is ignored, and a CannotBeDeletedException is only logged.
        downloadManager.hasBeenCancelled(id)
        try {
            delete(id)
        } catch (e: CannotBeDeletedException) {
            Logger.d(this, e)
        }
    }

    private fun finishSharedProgram() {
        notificationHandler.endSharedProgram()
    }

    fun subscribeSharedModeCallback(id: String) {
        downloadManager.subscribe(id, sharedModeDownloadCallback)
    }

    /**
     * An active download wins over the stored state. Without an account user, DOWNLOADABLE is
     * returned and the repository is not queried.
     */
    fun getDownloadStatus(id: String): DownloadState {
        val userId = accountRepository.getAccountUser().getOrNull()?.id
        return if (downloadManager.isAlreadyDownloading(id)) {
            DownloadState.DOWNLOADING
        } else if (userId != null) {
            programRepository.getOfflineState(id, userId)
        } else {
            DownloadState.DOWNLOADABLE
        }
    }
}
