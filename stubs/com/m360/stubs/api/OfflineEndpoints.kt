// Stand-in for the learning platform's offline endpoints: an attempt the caller played offline,
// sent once the network is back, is kept as a finished attempt of the caller.
package com.m360.stubs.api

import java.util.UUID

object OfflineEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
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
}
