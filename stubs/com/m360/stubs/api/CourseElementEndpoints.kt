// Stand-in for the learning platform's course element and attempt reading endpoints: a media, a
// sheet or a poll by id, and one of the caller's attempts with its elements and responses.
package com.m360.stubs.api

object CourseElementEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        get("medias/{id}") { call -> element(call, MediaEndpoints.MEDIAS) }

        get("sheets/{id}") { call -> element(call, SHEETS) }

        // Polls are questions marked as polls.
        get("polls/{id}") { call ->
            val poll = call.store.find(QuestionEndpoints.QUESTIONS, call.param("id"))?.takeIf { it["poll"] == true }
                ?: return@get Replies.notFound()
            Replies.ok(poll - "correction")
        }

        // The caller's attempt: the course's elements as a table of contents, and the responses given.
        get("attempts/{id}") { call ->
            val attempt = call.store.find(AttemptEndpoints.ATTEMPTS, call.param("id"))?.takeIf { it["user"] == call.userId }
                ?: return@get Replies.notFound()
            val course = call.store.find(Collections.COURSES, attempt["course"] as String)
            val elements = (course?.get("elements") as? List<*>).orEmpty().map { it as Map<*, *> }.map { summary ->
                val type = summary["type"] as String
                mapOf(
                    Store.ID to summary[Store.ID],
                    "collection" to type,
                    "name" to call.store.find(type, summary[Store.ID] as String)?.get("name"),
                )
            }
            val responses = call.store.filter(QuestionEndpoints.RESPONSES) { it["attempt"] == attempt[Store.ID] }
                .map { it.filterKeys { key -> key in RESPONSE_FIELDS } }
            Replies.ok(attempt + mapOf("elements" to elements, "responses" to responses, "finished" to (attempt["finished"] == true)))
        }
    }

    private const val SHEETS = "sheets"

    private val RESPONSE_FIELDS = setOf("question", "poll", "qtype", "self")

    private fun element(call: Call, collection: String) =
        call.store.find(collection, call.param("id"))?.let { Replies.ok(it) } ?: Replies.notFound()
}
