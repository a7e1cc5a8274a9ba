// Stand-in for the learning platform's offline endpoints: an attempt the caller played offline,
// sent once the network is back, is kept as a finished attempt of the caller; who a program of the
// company is shared with on a device in shared mode (its members and groups); and the pictures of
// programs and courses, which downloads keep as thumbnails (a PNG made at run time).
package com.m360.stubs.api

import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.util.UUID

object OfflineEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Pictures are read by loaders that send no token, as the platform's are.
        get("medias/program/{id}", open = true) { call -> picture(call, Collections.PROGRAMS) }
        get("medias/course/{id}", open = true) { call -> picture(call, Collections.COURSES) }

        get("offline/companies/{company}/sharedMode/programSessions/{id}") { call ->
            val program = call.store.find(Collections.PROGRAMS, call.param("id"))
                ?.takeIf { it["company"] == call.param("company") } ?: return@get Replies.notFound()
            Replies.ok(mapOf(
                Store.ID to program[Store.ID],
                "users" to (program["members"] as? List<*>).orEmpty(),
                "groups" to (program["groups"] as? List<*>).orEmpty(),
            ))
        }

        post("offline/attempts") { call ->
            val body = call.bodyObject()
            val courseId = body["course"] as? String ?: return@post Replies.error(Replies.BAD_REQUEST, "course is required")
            if (body["author"] != call.userId) return@post Replies.error(Replies.FORBIDDEN, "not the caller's attempt")
            call.store.find(Collections.COURSES, courseId) ?: return@post Replies.notFound()
            val timelog = (body["timelog"] as? List<*>).orEmpty().map { it as Map<*, *> }
            val attempt = call.store.save(
                AttemptEndpoints.ATTEMPTS,
                mutableMapOf(
                    Store.ID to UUID.randomUUID().toString(),
                    "course" to courseId,
                    "program" to body["programSession"],
                    "user" to call.userId,
                    "startedAt" to timelog.mapNotNull { it["started"] as? String }.minOrNull(),
                    "finished" to true,
                    "offline" to true,
                    "responses" to body["responses"],
                )
            )
            Replies.ok(mapOf(Store.ID to attempt[Store.ID]))
        }
    }

    private fun picture(call: Call, collection: String): NanoHTTPD.Response {
        call.store.find(collection, call.param("id")) ?: return Replies.notFound()
        val png = MediaEndpoints.pngBytes(64, 48, 0x8C6E3F)
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "image/png", ByteArrayInputStream(png), png.size.toLong())
    }
}
