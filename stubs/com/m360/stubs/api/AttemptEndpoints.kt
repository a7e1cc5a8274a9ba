// Stand-in for the learning platform's attempt endpoints.
package com.m360.stubs.api

object AttemptEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The caller's latest attempt at a course.
        get("courses/{id}/attempt") { call ->
            val attempt = call.store.filter(ATTEMPTS) { it["course"] == call.param("id") && it["user"] == call.userId }
                .maxByOrNull { it["startedAt"] as? String ?: "" }
                ?: return@get Replies.notFound()
            Replies.ok(attempt)
        }
    }

    const val ATTEMPTS = "attempts"
}
