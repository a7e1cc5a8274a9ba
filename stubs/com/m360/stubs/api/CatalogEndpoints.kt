// Stand-in for the learning platform's catalog endpoint: the trainings that the caller's groups
// publish in their library's catalog, a section per group.
package com.m360.stubs.api

object CatalogEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // A group's section lists its catalog's courses, then its program sessions; unknown ids
        // are left out, as are groups with an empty catalog.
        get("catalog") { call ->
            val sections = call.store.filter(GROUPS) { call.userId in (it["users"] as? List<*>).orEmpty() }.mapNotNull { group ->
                val catalog = (group["library"] as? Map<*, *>)?.get("catalog") as? Map<*, *> ?: return@mapNotNull null
                val courses = call.store.findAll(Collections.COURSES, (catalog["courses"] as? List<*>).orEmpty().map { it.toString() })
                val programs = call.store.findAll(Collections.PROGRAMS, (catalog["programSessions"] as? List<*>).orEmpty().map { it.toString() })
                val trainings = courses.map { it.training("course") } + programs.map { it.training("program") }
                if (trainings.isEmpty()) null else mapOf("id" to group[Store.ID], "name" to group["name"], "trainings" to trainings)
            }
            Replies.ok(sections)
        }
    }

    private const val GROUPS = "groups"

    private fun Document.training(type: String) =
        mapOf("id" to this[Store.ID], "type" to type, "name" to this["name"], "authorId" to this["author"], "duration" to this["duration"])
}
