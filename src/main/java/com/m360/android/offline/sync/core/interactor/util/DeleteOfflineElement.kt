/*
 * Deletes a cached course element from offline storage, along with the child elements listed in
 * its offline content, its media files and its thumbnail. tryDelete is the entry point and refuses
 * elements that other offline content still needs. delete then drops the element's offline record
 * and calls deleteDependencies, which runs tryDelete again on each child element. Only when the
 * children succeed are the media and thumbnail files removed. Each stage returns an Either, with
 * the result in First and a Throwable in Second, and a failure skips every later stage.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.android.core.offline.core.entity.OfflineContentType
import com.m360.android.core.utils.exception.IsDependencyException
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DeleteOfflineElement @Inject constructor(
    private val elementRepository: CourseElementRepository,
    private val offlineRepository: OfflineRepository,
    private val scormDownloader: ScormAttemptTemplateDownloader,
    private val fileManager: FileManager
) {
    /**
     * Runs on the IO dispatcher and is also re-entered for each child element, so the whole
     * element tree is deleted depth-first.
     */
    suspend fun tryDelete(elementId: String): Either<Boolean, Throwable> = withContext(Dispatchers.IO) {
        Logger.i(this, "Try deleting element : $elementId")
        val cachedElement = elementRepository.getCachedCourseElement(elementId)
        // Elements still required by other offline content are not deleted
        val checkedElement: Either<CourseElement, Throwable> = when (cachedElement) {
            is Either.First -> try {
                // Throwing inside the try turns a still-needed element into a Failure carrying
                // IsDependencyException, and any exception from isDependency lands there as well.
                if (isDependency(elementId)) throw IsDependencyException()
                Success(cachedElement.value)
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> Either.second(cachedElement.value)
        }
        when (checkedElement) {
            is Either.First -> delete(checkedElement.value)
            is Either.Second -> Either.second(checkedElement.value)
        }
    }

    private fun isDependency(elementId: String): Boolean {
        return offlineRepository.isDependency(elementId)
    }

    private suspend fun delete(element: CourseElement): Either<Boolean, Throwable> {
        Logger.i(this, "Deleting element : ${element.id}")
        val offlineContent = offlineRepository.getOfflineContent(element.id)
        if (offlineContent is Either.First) {
            // The record is removed before the children are tried, so this parent's entry is
            // already gone when each child's isDependency check runs.
            offlineRepository.removeOfflineContent(element.id)
        }
        val dependenciesDeleted: Either<Unit, Throwable> = when (offlineContent) {
            is Either.First -> deleteDependencies(offlineContent.value, element)
            is Either.Second -> Either.second(offlineContent.value)
        }
        return when (dependenciesDeleted) {
            is Either.First -> try {
                // The Boolean from deleteThumbnail becomes the overall result of tryDelete.
                Success(fileManager.deleteThumbnail(element.id))
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> Either.second(dependenciesDeleted.value)
        }
    }

    private suspend fun deleteDependencies(
        content: OfflineContent,
        element: CourseElement
    ): Either<Unit, Throwable> {
        // Content with no ELEMENT entry gives an empty list, so there are no children to delete.
        val dependencies = content.dependencies[OfflineContentType.ELEMENT] ?: emptyList()
        // map calls tryDelete on every child before combine looks at any result, so one failing
        // child does not stop its siblings from being deleted.
        val deletedDependencies = dependencies
            .map { tryDelete(it) }
            .combine()
        return when (deletedDependencies) {
            is Either.First -> try {
                // Media files are removed only after every child element has been deleted.
                deleteMediaDependencies(element)
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
            is Either.Second -> Either.second(deletedDependencies.value)
        }
    }

    private fun deleteMediaDependencies(element: CourseElement) {
        if (element is Media) {
            fileManager.cancelDownload(element.id)
            fileManager.deleteMedia(element)
            // SCORM media also have a downloaded attempt template, which is removed here.
            if (element.mediaType == ApiMedia360Type.SCORM) scormDownloader.deleteScormAttemptTemplate(element.id)
        }
    }
}
