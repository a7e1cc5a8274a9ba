// Stand-in for the learning platform's course endpoints.
package com.m360.stubs.api

object CourseEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        get("courses/{id}") { call ->
            Replies.ok(call.store.find(Collections.COURSES, call.param("id")) ?: return@get Replies.notFound())
        }
    }
}
