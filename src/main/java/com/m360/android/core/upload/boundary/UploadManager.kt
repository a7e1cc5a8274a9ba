package com.m360.android.core.upload.boundary

import com.m360.android.core.upload.entity.UploadTask
import com.m360.mobile.util.Either

/** Sends files to the platform's media storage. */
interface UploadManager {

    /**
     * Sends the task's file, telling [onProgress] the share of it sent so far (0 to 100); the id of
     * the media it became, or why it failed.
     */
    suspend fun upload(task: UploadTask, onProgress: (Int) -> Unit): Either<String, Throwable>
}
