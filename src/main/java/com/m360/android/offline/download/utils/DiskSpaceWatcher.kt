package com.m360.android.offline.download.utils

import javax.inject.Inject

/**
 * Tells the downloaders whether the device has room for what they are about to store.
 */
class DiskSpaceWatcher @Inject constructor(
    private val diskSpaceUtils: DiskSpaceUtils,
) {
    fun availableSpace(): Long = diskSpaceUtils.availableBytes()

    fun hasMoreSpaceThan(bytes: Long): Boolean = availableSpace() > bytes
}
