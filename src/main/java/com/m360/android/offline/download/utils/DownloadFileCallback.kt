package com.m360.android.offline.download.utils

import java.io.File

/** Told of each file written by a download, with its length in bytes. */
interface DownloadFileCallback {
    fun onStart(byteQuantity: Long, file: File)
    fun onError(byteQuantity: Long, file: File)
    fun onFinish(byteQuantity: Long, file: File)
}
