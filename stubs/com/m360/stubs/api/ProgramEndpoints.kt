// Stand-in for the learning platform's program endpoints.
package com.m360.stubs.api

import java.time.Instant

object ProgramEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The programs the caller is a member of.
        get("programs") { call ->
            val userId = call.userId!!
            Replies.ok(call.store.filter(Collections.PROGRAMS) { userId in it.members() }.map { it.seenBy(call) })
        }

        get("programs/{id}") { call -> Replies.ok(call.program().seenBy(call)) }

        post("programs/widgets") { call ->
            val ids = call.bodyObject()["ids"] as List<*>
            Replies.ok(call.store.findAll(Collections.PROGRAMS, ids.map { it as String }).associate {
                it[Store.ID] to it.filterKeys { key -> key in WIDGET }
            })
        }

        // A program is shown to its members, and to anyone when it is open.
        get("programs/{id}/visibility") { call ->
            val program = call.program()
            Replies.ok(mapOf("isVisible" to (call.userId in program.members() || program[OPEN_PROGRAM] == true)))
        }

        get("programs/{id}/users") { call -> Replies.ok(call.program().members()) }

        // Where the caller stands in the program; nothing stored means not started.
        get("programs/{id}/status") { call ->
            val status = call.store.filter(PROGRAM_STATUSES) {
                it[PROGRAM] == call.param("id") && it[USER] == call.userId
            }.firstOrNull()
            Replies.ok(status.orEmpty() - Store.ID - PROGRAM - USER)
        }

        get("programs/{id}/classrooms/{classroomId}/slot") { call ->
            val slot = call.store.filter(CLASSROOM_SLOTS) {
                it["programSession"] == call.param("id") && it["classroomId"] == call.param("classroomId")
            }.firstOrNull() ?: return@get Replies.notFound()
            Replies.ok(slot)
        }

        // An open program takes anyone in as an open user. With a seat limit, an open user holds a seat (and is
        // a member) while seats are left, and waits for one otherwise; one that needs validation takes requests.
        post("programs/{id}/openUsers") { call ->
            val program = call.program()
            if (program[OPEN_PROGRAM] != true) return@post Replies.error(Replies.FORBIDDEN, "not an open program")
            if (program.needsValidation()) return@post Replies.error(Replies.FORBIDDEN, "registration needs validation")
            if (call.userId !in program.openUsers()) {
                program[OPEN_USERS] = program.openUsers() + call.userId
                val limit = (program[USER_LIMIT] as? Number)?.toInt()
                val seated = program.openUsers().count { it in program.members() }
                if (limit == null || seated < limit) program[MEMBERS] = program.members() + call.userId
            }
            call.store.save(Collections.PROGRAMS, program)
            Replies.ok(mapOf("isMember" to (call.userId in program.members()), "isOpenUser" to true))
        }

        // Leaving frees the open user's seat, or their place on the wait list.
        delete("programs/{id}/openUsers") { call ->
            val program = call.program()
            if (call.userId in program.openUsers()) program[MEMBERS] = program.members() - call.userId
            program[OPEN_USERS] = program.openUsers() - call.userId
            call.store.save(Collections.PROGRAMS, program)
            Replies.noContent()
        }

        get("programTemplates/{id}") { call ->
            Replies.ok(call.store.find(PROGRAM_TEMPLATES, call.param("id")) ?: return@get Replies.notFound())
        }

        post("programs/{id}/registrationRequests") { call ->
            val program = call.program()
            if (call.userId in program.members()) return@post Replies.error(Replies.BAD_REQUEST, "already a member")
            call.store.save(
                REGISTRATION_REQUESTS,
                mutableMapOf(PROGRAM to program[Store.ID], USER to call.userId, "message" to call.bodyObject()["message"]),
            )
            Replies.noContent()
        }

        delete("programs/{id}/registrationRequests") { call ->
            val request = call.registrationRequest() ?: return@delete Replies.notFound()
            call.store.remove(REGISTRATION_REQUESTS, request[Store.ID] as String)
            Replies.noContent()
        }
    }

    const val PROGRAM = "program"
    const val USER = "user"
    const val PROGRAM_STATUSES = "programStatuses"
    const val CLASSROOM_SLOTS = "classroomSlots"
    const val REGISTRATION_REQUESTS = "registrationRequests"
    const val PROGRAM_TEMPLATES = "programTemplates"
    private const val MEMBERS = "members"
    private const val OPEN_USERS = "openUsers"
    private const val USER_LIMIT = "userLimit"
    private const val OPEN_PROGRAM = "isOpenProgram"
    private val WIDGET = setOf(Store.ID, "name", "author", "programDuration", "programDurationType", "description")

    private fun Call.program(): Document = store.find(Collections.PROGRAMS, param("id")) ?: throw NoSuchElementException()

    private fun Call.registrationRequest(programId: String = param("id")): Document? =
        store.filter(REGISTRATION_REQUESTS) { it[PROGRAM] == programId && it[USER] == userId }.firstOrNull()

    fun Document.members(): List<*> = this[MEMBERS] as? List<*> ?: emptyList<Any>()

    fun Document.openUsers(): List<*> = this[OPEN_USERS] as? List<*> ?: emptyList<Any>()

    private fun Document.needsValidation(): Boolean = (this["openSubscription"] as? Map<*, *>)?.get("validationRequired") == true

    /** A program as the caller sees it: the lists of users are kept back, what they mean for the caller is said. */
    private fun Document.seenBy(call: Call): Map<String, Any?> =
        this - MEMBERS - OPEN_USERS + mapOf(
            "isMember" to (call.userId in members()),
            "isOpenUser" to (call.userId in openUsers()),
            "nbOpenUsers" to openUsers().count { it in members() },
            "hasAlreadySentARequest" to (call.registrationRequest(this[Store.ID] as String) != null),
            "running" to running(),
        )

    /** Running between its dates; false once ended, left out (null) before it starts. */
    private fun Document.running(): Boolean? {
        val now = Instant.now()
        return when {
            now.isBefore(Instant.parse(this["startDate"] as String)) -> null
            now.isAfter(Instant.parse(this["endDate"] as String)) -> false
            else -> true
        }
    }
}
