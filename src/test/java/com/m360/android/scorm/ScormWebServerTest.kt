/*
 * Starts a ScormWebServer rooted at a temporary folder on a free port, then reads over HTTP both a
 * file inside the root and a path outside it.
 */
package com.m360.android.scorm

import com.m360.android.scorm.data.resource.ScormWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

class ScormWebServerTest {

    @get:Rule val folder = TemporaryFolder()

    @Test
    fun servesAFileOfAnUnpackedPackageOverLocalhost() {
        val packageDir = folder.newFolder("scorm", "package-1")
        packageDir.resolve("index.html").writeText("<h1>Quiz</h1>")
        // Port 0 lets the system pick a free port; the socket is closed again so that the server
        // can bind to it.
        val port = ServerSocket(0).use { it.localPort }
        val server = ScormWebServer(packageDir.parentFile.absolutePath, port).apply { start() }
        try {
            val page = URL("http://127.0.0.1:$port${packageDir.absolutePath}/index.html").readText()
            assertEquals("<h1>Quiz</h1>", page)

            // The two .. segments climb above the root, and the server must answer 404 rather than
            // serve the file.
            val outside = URL("http://127.0.0.1:$port${packageDir.absolutePath}/../../secret.txt")
                .openConnection() as HttpURLConnection
            assertEquals(404, outside.responseCode)
        } finally {
            server.stop()
        }
    }
}
