// Stand-in for the learning platform's program endpoints.
package com.m360.stubs.api

object ProgramEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The programs the caller is a member of.
        get("programs") { call ->
            val userId = call.userId!!
            Replies.ok(call.store.filter(Collections.PROGRAMS) { userId in it.members() }.map { it.seenBy(userId) })
        }

        get("programs/{id}") { call ->
            val program = call.store.find(Collections.PROGRAMS, call.param("id")) ?: return@get Replies.notFound()
            Replies.ok(program.seenBy(call.userId!!))
        }
    }

    private const val MEMBERS = "members"
    private const val OPEN_USERS = "openUsers"
    private const val REGISTRATION_REQUESTS = "registrationRequests"

    private fun Document.members(): List<*> = this[MEMBERS] as? List<*> ?: emptyList<Any>()

    private fun Document.openUsers(): List<*> = this[OPEN_USERS] as? List<*> ?: emptyList<Any>()

    private fun Document.registrationRequests(): List<*> = this[REGISTRATION_REQUESTS] as? List<*> ?: emptyList<Any>()

    /** A program as one user sees it: the lists of users are kept back, what they mean for that user is said. */
    private fun Document.seenBy(userId: String): Map<String, Any?> =
        this - MEMBERS - OPEN_USERS - REGISTRATION_REQUESTS + mapOf(
            "isMember" to (userId in members()),
            "isOpenUser" to (userId in openUsers()),
            "nbOpenUsers" to openUsers().size,
            "hasAlreadySentARequest" to (userId in registrationRequests()),
        )
}
