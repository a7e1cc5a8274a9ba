// Stand-in for the learning platform's course endpoints.
package com.m360.stubs.api

import com.m360.stubs.api.ProgramEndpoints.members

object CourseEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Each element of the course is named with its collection, as the app reads it.
        get("courses/{id}") { call ->
            val course = call.store.find(Collections.COURSES, call.param("id")) ?: return@get Replies.notFound()
            val elements = (course["elements"] as? List<*>)?.map { summary ->
                (summary as Map<*, *>) + mapOf("collection" to summary["type"])
            }
            Replies.ok(course + mapOf("elements" to elements))
        }

        post("courses/widgets") { call ->
            val ids = call.bodyObject()["ids"] as List<*>
            Replies.ok(call.store.findAll(Collections.COURSES, ids.map { it as String }).associate {
                it[Store.ID] to it.filterKeys { key -> key in WIDGET }
            })
        }

        // A course is shown to the members of a program that holds it.
        get("courses/{id}/visibility") { call ->
            val id = call.param("id")
            call.store.find(Collections.COURSES, id) ?: return@get Replies.notFound()
            val visible = call.store.filter(Collections.PROGRAMS) { call.userId in it.members() }.any { program ->
                (program["modules"] as? List<*>).orEmpty().any { (it as Map<*, *>)["course"] == id }
            }
            Replies.ok(mapOf("isVisible" to visible))
        }
    }

    private val WIDGET = setOf(
        Store.ID, "name", "description", "author", "mobileFriendly", "courseDuration", "externalContent",
    )
}
