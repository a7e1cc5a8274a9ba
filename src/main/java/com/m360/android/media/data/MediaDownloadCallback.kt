/*
 * Bridges a listener-style download to a suspended coroutine, turning each callback into a result
 * or an exception for the caller waiting on it.
 */
package com.m360.android.media.data

import com.m360.android.media.core.entity.Media
import com.m360.android.offline.download.utils.DownloadCallback
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the file the download of [media] ended in, or with its failure.
 */
internal class MediaDownloadCallback(
    private val continuation: CancellableContinuation<java.io.File>,
    private val repository: CachedMediaContentRepository,
    private val media: Media,
) : DownloadCallback {

    override fun started(id: String) {}

    override fun finished(id: String) {
        // A continuation may be resumed only once. The isActive checks drop any later callback,
        // and also any callback that arrives after the waiting coroutine was cancelled.
        if (continuation.isActive) {
            // The path is derived from the media's id and extension, not from the download id
            // passed in.
            continuation.resume(repository.mediaPathProvider.getMediaPath(media.id, media.extension))
        }
    }

    override fun error(e: Exception, id: String) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun cancel(id: String) {
        if (continuation.isActive) continuation.resumeWithException(CancellationException("Download of $id cancelled"))
    }
}
