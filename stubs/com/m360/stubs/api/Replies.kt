// Stand-in for the learning platform's REST API replies: JSON bodies and error statuses.
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status

/**
 * Builds NanoHTTPD JSON responses; error sends the given status with its text under "message".
 */
object Replies {
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404

    private const val JSON = "application/json"

    fun ok(value: Any?): Response = NanoHTTPD.newFixedLengthResponse(Status.OK, JSON, Json.write(value))

    fun noContent(): Response = NanoHTTPD.newFixedLengthResponse(Status.NO_CONTENT, JSON, "")

    fun notFound(): Response = error(NOT_FOUND, "not found")

    fun error(code: Int, message: String): Response =
        NanoHTTPD.newFixedLengthResponse(Status.lookup(code), JSON, Json.write(mapOf("message" to message)))
}
