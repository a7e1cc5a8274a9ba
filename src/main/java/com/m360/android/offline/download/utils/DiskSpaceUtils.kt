package com.m360.android.offline.download.utils

import android.os.StatFs
import com.m360.android.util.file.MediaFolderProvider
import javax.inject.Inject

/**
 * Reads the free space of the storage that downloaded medias are written to.
 */
class DiskSpaceUtils @Inject constructor(
    private val mediaFolderProvider: MediaFolderProvider,
) {
    /** The bytes still available to the app on the media folder's storage. */
    fun availableBytes(): Long = StatFs(mediaFolderProvider.getMediaFolder().path).availableBytes
}
