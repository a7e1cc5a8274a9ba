package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.OfflineContentType
import com.m360.android.core.utils.exception.CannotBeDeletedException
import com.m360.android.offline.download.FileManager
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Removes a downloaded course from the device: its record, its offline content, the elements and
 * medias no other offline content needs, and its thumbnail.
 */
class DeleteOfflineCourse @Inject constructor(
    private val courseRepository: CourseRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val offlineRepository: OfflineRepository,
    private val accountRepository: AccountRepository,
    private val deleteOfflineElement: DeleteOfflineElement,
    private val fileManager: FileManager,
) {
    /**
     * On a device in shared mode the downloaded content is the company's: a user can't delete it.
     */
    suspend fun tryDelete(courseId: String): Either<Boolean, Throwable> =
        if (accountRepository.isSharedModeActivated()) Failure(CannotBeDeletedException()) else forceDelete(courseId)

    /**
     * The result is whether the thumbnail went too. An element still needed elsewhere stays, and
     * does not fail the deletion.
     */
    suspend fun forceDelete(courseId: String): Either<Boolean, Throwable> = withContext(Dispatchers.IO) {
        Logger.i(this@DeleteOfflineCourse, "Deleting course : $courseId")
        val elementIds = try {
            val stored = courseRepository.delete(courseId).orEmpty()
            val offline = offlineRepository.getOfflineContent(courseId)
                .let { (it as? Either.First)?.value?.dependencies?.get(OfflineContentType.ELEMENT) }
                .orEmpty()
            (offline + stored).distinct()
        } catch (e: NoSuchElementException) {
            return@withContext Failure(e)
        }
        offlineRepository.removeOfflineContent(courseId)
        elementIds.forEach { elementId ->
            if (deleteOfflineElement.tryDelete(elementId) is Either.Second) {
                Logger.i(this@DeleteOfflineCourse, "Element kept : $elementId")
            }
        }
        Success(fileManager.deleteThumbnail(courseId))
    }
}
