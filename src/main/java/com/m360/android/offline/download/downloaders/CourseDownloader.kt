/*
 * Downloads a course's offline content. It fetches the course, records its media and elements as
 * Dependencies, hands them to ElementDownloader under a NotificationTracker and fetches the
 * thumbnail. Work on one id is serialized through the inherited per-id lock, and downloadManager
 * keeps the registry of running downloads that status queries read. Dependencies are stored before
 * the tracker's child count is set and the download is registered. The class also handles deletion
 * and cancellation, shared-mode callbacks and batch downloads for a program.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.network.api.Api
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.utils.BaseDownloadCallback
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.InvalidServerResponseException
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.util.log.Logger
import java.io.IOException
import java.util.NoSuchElementException
import javax.inject.Inject

class CourseDownloader @Inject constructor(
        api: Api,
        imageManagerFactory: ImageManagerFactory,
        richTextParser: RichTextParser,
        val courseRepository: CourseRepository,
        private val elementDownloader: ElementDownloader,
        downloadManager: DownloadManager,
        notificationHandler: GlobalDownloadNotificationHandler,
        private val accountRepository: AccountRepository,
        private val offlineRepository: OfflineRepository,
        fileManager: FileManager,
        diskSpaceWatcher: DiskSpaceWatcher
) : Downloader(api, imageManagerFactory, richTextParser, downloadManager, notificationHandler,
        fileManager, diskSpaceWatcher) {

    /**
     * Registered with downloadManager for every course download that download() actually starts.
     */
    private val courseDownloadCallback: DownloadCallback = CourseDownloadCallback(notificationHandler, this)

    /**
     * Error and success are handled the same way: the course is flagged as shared mode and the
     * shared-course notification ends; attached through subscribeSharedModeCallback.
     */
    private val sharedModeDownloadCallback: DownloadCallback = object : BaseDownloadCallback() {
        override fun error(exception: Exception?, id: String) {
            courseRepository.setSharedModeFlag(id, true)
            finishSharedCourse()
        }

        override fun finished(id: String) {
            courseRepository.setSharedModeFlag(id, true)
            finishSharedCourse()
        }
    }

    /**
     * courseId is ignored; the call only ends the shared-course notification.
     */
    fun refreshCourse(courseId: String?) {
        finishSharedCourse()
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    fun download(id: String, parentTracker: Tracker?, sharedMode: Boolean) {
        // The per-id lock keeps two threads from starting the same course at once.
        synchronized(locker.getLocker(id)) {
            Logger.i(this, "download(final String $id)")
            if (!downloadManager.isAlreadyDownloading(id, parentTracker)) {
                // A course already stored offline is reported as a finished child to the parent
                // and as finished to downloadManager, with no network work.
                if (courseRepository.isOffline(id)) {
                    parentTracker?.childHasFinished()
                    downloadManager.hasFinished(id)
                    return
                }
                val tracker = NotificationTracker(
                        id,
                        downloadManager,
                        NotificationTypeWrapper.CourseNotificationWrapper(notificationHandler, id)
                )
                try {
                    // Fetching the course and storing its dependencies happen before the tracker
                    // is registered, so a failure here reaches the catch blocks with an unstarted
                    // tracker.
                    val newDependencies = downloadCourse(id, parentTracker, sharedMode)
                    // One more child than dependenciesCount; a count of 5 makes the tracker wait
                    // on 6 children.
                    tracker.setRunningChildNumber(newDependencies.dependenciesCount + 1)
                    tracker.addFatherTracker(parentTracker)
                    // The download is registered with courseDownloadCallback before any dependency
                    // or the thumbnail is requested.
                    downloadManager.startDownload(id, tracker, courseDownloadCallback)
                    downloadDependencies(id, tracker, newDependencies)
                    downloadThumbnail(id, imageManagerFactory.course().getImageDownloadUrl(id), tracker)
                } catch (e: IOException) {
                    tracker.oneHasFailed(e)
                    notificationHandler.error()
                    throw e
                } catch (e: NotEnoughSpaceException) {
                    tracker.oneHasFailed(e)
                    notificationHandler.error()
                    throw e
                }
            }
        }
    }

    @Throws(IOException::class)
    fun downloadInfo(courseId: String, parentTracker: Tracker?) {
        getCourse(courseId, parentTracker)
        downloadThumbnail(courseId, imageManagerFactory.course().getImageDownloadUrl(courseId), parentTracker)
    }

    @Throws(IOException::class)
    private fun getCourse(courseId: String, parentTracker: Tracker?): Course {
        // The course is always re-fetched; a null result fails the parent tracker with no
        // exception and then throws.
        return courseRepository.getCourse(courseId, force = true) ?: run {
            Logger.i(this, "download : course null")
            parentTracker?.oneHasFailed(null)
            throw InvalidServerResponseException("Course not downloaded")
        }
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadCourse(courseId: String, parentTracker: Tracker?, sharedMode: Boolean): Dependencies {
        Logger.w(this, "download($courseId)")
        // Disk space is checked before the course is fetched or anything is stored.
        checkDiskSpaceBefore()
        val dependencies = Dependencies()
        val course = getCourse(courseId, parentTracker)
        // Media ids come from the main media plus those referenced in the description's rich text;
        // elements keep their id and collection.
        course.mainMedia?.let { dependencies.mediaIds.add(it) }
        dependencies.mediaIds.addAll(getMediasInRichText(course.description))
        course.elements?.forEach {
            dependencies.elements.add(Dependencies.Element(it.id, it.collection))
        }
        // The same dependencies go to the course repository, with the shared-mode flag, and to the
        // offline repository as course offline content.
        courseRepository.storeOfflineDependencies(courseId, dependencies, sharedMode)
        offlineRepository.storeOfflineContent(dependencies.toCourseOfflineContent(courseId))
        return dependencies
    }

    @Throws(IOException::class, NotEnoughSpaceException::class)
    private fun downloadDependencies(courseId: String, courseTracker: Tracker,
                                     dependencies: Dependencies) {
        elementDownloader.downloadMedias(dependencies.mediaIds, courseTracker)
        elementDownloader.downloadElements(dependencies.elements, courseId, courseTracker)
        // The after-check runs only once both media and element downloads have returned without
        // throwing.
        checkDiskSpaceAfter(courseId)
    }

    @Throws(CannotBeDeletedException::class)
    override fun delete(id: String): Boolean {
        Logger.i(this, "deleteCourse : $id")
        try {
            return removeFromStorage(id, courseRepository.delete(id))
        } catch (e: NoSuchElementException) {
            Logger.e(this, e, "trying to remove something that doesn't exist ")
        }
        return false
    }

    private fun removeFromStorage(id: String, courseDependencies: List<String>?): Boolean {
        Logger.i(this, "removeFromStorage $id")
        // Stops at the first dependency that cannot be deleted
        val allDeleted = courseDependencies?.all { dependencyId -> elementDownloader.delete(dependencyId) } ?: true
        return allDeleted && deleteThumbnail(id)
    }

    override fun cancel(id: String) {
        Logger.i(this, "cancelCourseDownload : $id")
        // The download is marked cancelled before its content is deleted. A
        // CannotBeDeletedException is only logged, so cancel does not throw it.
        downloadManager.hasBeenCancelled(id)
        try {
            delete(id)
        } catch (e: CannotBeDeletedException) {
            Logger.d(this, e)
        }
    }

    private fun finishSharedCourse() {
        notificationHandler.endSharedCourse()
    }

    fun subscribeSharedModeCallback(id: String?) {
          downloadManager.subscribe(id, sharedModeDownloadCallback)
    }

    fun getDownloadStatus(id: String?): DownloadState {
        // A running download takes precedence over the stored offline state; the fallback branch
        // needs a non-null id and throws on null.
        return if (downloadManager.currentDownloads.containsKey(id)) {
            DownloadState.DOWNLOADING
        } else {
            courseRepository.getOfflineState(id!!)
        }
    }
    /**
     * Courses are fully downloaded one by one under programTracker, then info-only courses are
     * fetched. An exception from any course stops the loop, and later courses are not processed.
     */
    @Throws(IOException::class, NotEnoughSpaceException::class)
    fun downloadCourses(courseIds: List<String>,
                        notDownloadableCourses: List<String>,
                        programTracker: Tracker?,
                        sharedMode: Boolean) {
        courseIds.forEach {
            Logger.i(this, "downloadCourses($it)")
            download(it, programTracker, sharedMode)
        }
        notDownloadableCourses.forEach {
            downloadInfo(it, programTracker)
        }
    }
}
