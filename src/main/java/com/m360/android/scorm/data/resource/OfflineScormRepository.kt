package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormRepository
import java.io.File
import java.net.ServerSocket

/**
 * Downloaded packages, unpacked each in the folder named after its id, read through the player's
 * local web server (ScormWebServer), which serves a file under its absolute path on [getPort].
 */
class OfflineScormRepository(private val fileProvider: FileProvider) : ScormRepository {

    /** The folder the downloaded packages are unpacked in. */
    fun interface FileProvider {
        fun getAllScormDirectory(): File
    }

    private val freePort: Int by lazy { ServerSocket(0).use { it.localPort } }

    fun getAllScormDirectory(): File = fileProvider.getAllScormDirectory()

    /** A port that was free when the repository first needed one. */
    fun getPort(): Int = freePort

    override fun getIFrameBaseUrl(scormId: String): String =
        "http://$HOST:$freePort${File(getAllScormDirectory(), scormId).absolutePath}/"

    override fun getResourceUrl(scormId: String, path: String): String = getIFrameBaseUrl(scormId) + path

    private companion object {
        const val HOST = "127.0.0.1"
    }
}
