// Stand-in for the learning platform's path endpoints: paths, the tracking of a learner, self-enrolment.
package com.m360.stubs.api

import com.m360.stubs.api.ProgramEndpoints.members

object PathEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        get("paths/{id}") { call -> Replies.ok(call.path() - LEARNERS - SELF_ENROLLED) }

        get("paths/{id}/tracking/{userId}") { call -> Replies.ok(call.tracking(call.path(), call.param("userId"))) }

        // A path open to self-enrolment takes the caller in as a learner.
        post("paths/{id}/self-enroll") { call ->
            val path = call.path()
            if (path[SELF_ENROLLABLE] != true) return@post Replies.error(Replies.FORBIDDEN, "not open to self-enrolment")
            if (call.userId !in path.selfEnrolledLearners()) path[SELF_ENROLLED] = path.selfEnrolledLearners() + call.userId
            call.store.save(PATHS, path)
            Replies.ok(mapOf("path" to path[Store.ID], "learner" to call.userId))
        }
    }

    const val PATHS = "paths"
    private const val LEARNERS = "learners"
    private const val SELF_ENROLLED = "selfEnrolled"
    private const val SELF_ENROLLABLE = "isSelfEnrollable"

    fun Document.assignedLearners(): List<*> = this[LEARNERS] as? List<*> ?: emptyList<Any>()

    fun Document.selfEnrolledLearners(): List<*> = this[SELF_ENROLLED] as? List<*> ?: emptyList<Any>()

    private fun Call.path(id: String = param("id")): Document = store.find(PATHS, id) ?: throw NoSuchElementException()

    /**
     * Where the learner stands in the path. Steps are followed in order: once enrolled, the first step not
     * completed is open and the later mandatory ones wait for it; a program step is played in a session of
     * its template the learner belongs to, and has none to open without one.
     */
    private fun Call.tracking(path: Document, userId: String): Map<String, Any?> {
        val enrolled = userId in path.assignedLearners() || userId in path.selfEnrolledLearners()
        var blocked = false
        val steps = (path["steps"] as? List<*>).orEmpty().map { raw ->
            val step = raw as Map<*, *>
            val type = step["type"] as String
            val id = step["id"] as String
            val optional = step["isOptional"] == true
            val session = if (type == "programTemplate") sessionOf(id, userId) else null
            val completed = isCompleted(type, id, session, userId)
            val accessibility = when {
                !enrolled -> "notEnrolled"
                blocked -> "linearity"
                type == "programTemplate" && session == null -> "noSession"
                else -> "accessible"
            }
            if (!completed && !optional) blocked = true
            mapOf(
                "type" to type, "id" to id, "session" to session, "isOptional" to optional,
                "status" to if (completed) "completed" else "onTime",
                "progress" to if (completed) 100 else 0,
                "accessibility" to accessibility,
            )
        }
        val mandatory = steps.filter { it["isOptional"] != true }
        val done = mandatory.count { it["status"] == "completed" }
        return mapOf(
            "path" to path[Store.ID],
            "learner" to userId,
            "status" to if (enrolled && done == mandatory.size) "completed" else "onTime",
            "isEnrolled" to enrolled,
            "progress" to if (mandatory.isEmpty()) 0 else done * 100 / mandatory.size,
            "steps" to steps,
        )
    }

    private fun Call.sessionOf(templateId: String, userId: String): String? =
        store.filter(Collections.PROGRAMS) { it["template"] == templateId && userId in it.members() }
            .firstOrNull()?.get(Store.ID) as String?

    private fun Call.isCompleted(type: String, id: String, session: String?, userId: String): Boolean = when (type) {
        "course" -> store.filter(AttemptEndpoints.ATTEMPTS) {
            it["course"] == id && it["user"] == userId && it["finished"] == true
        }.isNotEmpty()
        "programTemplate" -> session != null && store.filter(ProgramEndpoints.PROGRAM_STATUSES) {
            it[ProgramEndpoints.PROGRAM] == session && it[ProgramEndpoints.USER] == userId && it["isCompleted"] == true
        }.isNotEmpty()
        "path" -> (tracking(path(id), userId)["status"] == "completed")
        else -> false
    }
}
