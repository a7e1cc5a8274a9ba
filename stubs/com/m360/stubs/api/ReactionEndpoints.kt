// Stand-in for the learning platform's reaction endpoints: who liked, learned from, was confused
// by or found outdated a course element.
package com.m360.stubs.api

object ReactionEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Each kind of reaction lists the users who gave it, with their names.
        get("reactions/{elementType}/{elementId}") { call ->
            val reactions = call.store.filter(REACTIONS) {
                it[ELEMENT_TYPE] == call.param("elementType") && it[ELEMENT] == call.param("elementId")
            }
            Replies.ok(KINDS.associateWith { kind ->
                reactions.filter { it[KIND] == kind }.map { reaction ->
                    val userId = reaction[USER] as String
                    mapOf(Store.ID to userId, "name" to call.store.find(Collections.USERS, userId)?.get("name"))
                }
            })
        }

        // A user gives each kind of reaction to an element once; the course is kept with it. Both
        // changes answer an empty object, which the app reads as done.
        post("reactions/{elementType}/{elementId}/{reaction}") { call ->
            val kind = call.param("reaction")
            require(kind in KINDS) { "unknown reaction $kind" }
            val course = requireNotNull(call.bodyObject()["course"] as? String) { "course is required" }
            if (call.find(kind) == null) {
                call.store.save(
                    REACTIONS,
                    mutableMapOf(
                        ELEMENT_TYPE to call.param("elementType"),
                        ELEMENT to call.param("elementId"),
                        KIND to kind,
                        USER to call.userId,
                        "course" to course,
                    ),
                )
            }
            Replies.ok(emptyMap<String, Any>())
        }

        delete("reactions/{elementType}/{elementId}/{reaction}") { call ->
            val reaction = call.find(call.param("reaction")) ?: return@delete Replies.notFound()
            call.store.remove(REACTIONS, reaction[Store.ID] as String)
            Replies.ok(emptyMap<String, Any>())
        }
    }

    private fun Call.find(kind: String): Document? = store.filter(REACTIONS) {
        it[ELEMENT_TYPE] == param("elementType") && it[ELEMENT] == param("elementId") && it[KIND] == kind && it[USER] == userId
    }.firstOrNull()

    private val KINDS = listOf("like", "learned", "confused", "outdated")
    private const val REACTIONS = "reactions"
    private const val ELEMENT_TYPE = "elementType"
    private const val ELEMENT = "element"
    private const val KIND = "reaction"
    private const val USER = "user"
}
