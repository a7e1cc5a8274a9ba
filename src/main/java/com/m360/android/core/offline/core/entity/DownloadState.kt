/*
 * Where a content stands in its download, including a failed download.
 */
package com.m360.android.core.offline.core.entity

enum class DownloadState {
    UNKNOWN,
    DOWNLOADABLE,
    DOWNLOADING,
    DOWNLOADED,
    ERROR_WHILE_DOWNLOADING,
}
