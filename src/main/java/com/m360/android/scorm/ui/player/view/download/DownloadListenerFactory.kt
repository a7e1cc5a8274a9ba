package com.m360.android.scorm.ui.player.view.download

import android.app.DownloadManager
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.m360.android.util.file.MediaFolderProvider
import java.io.File

/**
 * Makes the player's download listener: a file a package offers for download is fetched by the
 * system's download manager into the media folder. Offline, there is no network to fetch from
 * unless the file is served locally, so only local URLs are downloaded.
 */
class DownloadListenerFactory(private val offline: Boolean) {

    fun create(downloadManager: DownloadManager, mediaFolderProvider: MediaFolderProvider): DownloadListener =
        DownloadListener { url, _, contentDisposition, mimeType, _ ->
            val uri = Uri.parse(url)
            if (offline && uri.host != LOCALHOST) return@DownloadListener
            val name = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val request = DownloadManager.Request(uri)
                .setMimeType(mimeType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(File(mediaFolderProvider.getMediaFolder(), name)))
            downloadManager.enqueue(request)
        }

    private companion object {
        const val LOCALHOST = "127.0.0.1"
    }
}
