/*
 * Serves local files over HTTP through NanoHTTPD. Each request URI is treated as a file path,
 * checked to lie under the configured directory, and then streamed back in chunks. Any other URI,
 * or a missing session, falls through to NanoHTTPD's default response.
 */
package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormServer

import fi.iki.elonen.NanoHTTPD

import java.io.File
import java.io.FileInputStream
import java.io.IOException

internal class ScormWebServer(
  private val scormDirectoryPath: String,
  port: Int
) : NanoHTTPD(port), ScormServer {
  override fun serve(session: IHTTPSession?): Response {
    val scormFileUri = session?.uri
    return if (scormFileUri != null && isInsideScormDirectory(scormFileUri)) {
      readScormResource(scormFileUri)
    } else {
      super.serve(session)
    }
  }

  /**
   * The prefix test alone would accept "/dir/../etc", so the path is also canonicalized and its
   * parents are walked up to the canonical base. That example resolves to /etc and never meets
   * /dir, so it is rejected, and any IOException also counts as outside.
   */
  private fun isInsideScormDirectory(uri: String): Boolean {
    if (!uri.startsWith(scormDirectoryPath)) return false
    return try {
      val base = File(scormDirectoryPath).canonicalFile
      var current: File? = File(uri).canonicalFile
      while (current != null) {
        if (current == base) return true
        current = current.parentFile
      }
      false
    } catch (e: IOException) {
      false
    }
  }

  private fun readScormResource(uri: String): Response {
    return newChunkedResponse(Response.Status.OK, null, FileInputStream(uri))
  }
}
