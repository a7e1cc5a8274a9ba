// Stand-in for the learning platform's validation endpoints: the answers a trainer corrects by hand
// (those the platform can't check: not a poll, no automatic result), for the trainers of the
// learners' groups (their admins and coaches).
package com.m360.stubs.api

object ValidationEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        get("validations/access") { call -> Replies.ok(mapOf("hasAccess" to call.store.trainedGroups(call.userId!!).isNotEmpty())) }

        // The answers not validated yet of the learners in the groups the caller trains.
        get("validations/pending") { call ->
            val groups = call.store.trainedGroups(call.userId!!)
            if (groups.isEmpty()) return@get Replies.error(Replies.FORBIDDEN, "no validation right")
            val learners = groups.flatMap { it.strings("users") }.toSet() - call.userId
            val pending = call.store.filter(QuestionEndpoints.RESPONSES) {
                (it["user"] as? String) in learners && it["question"] != null && it["success"] == null && it["validatedAt"] == null
            }
            Replies.ok(
                pending.map { response ->
                    val question = call.store.find(QuestionEndpoints.QUESTIONS, response["question"] as String)
                    val learner = call.store.find(Collections.USERS, response["user"] as String)
                    mapOf(
                        "id" to response[Store.ID],
                        "learnerName" to learner?.get("name"),
                        "question" to question?.get("question"),
                        "answer" to answerText(response["self"]),
                        "medias" to ((response["self"] as? Map<*, *>)?.get("medias") as? List<*>).orEmpty(),
                    )
                }
            )
        }
    }

    private fun Store.trainedGroups(userId: String): List<Document> =
        filter(GroupEndpoints.GROUPS) { userId in it.strings("allAdmins") || userId in it.strings("coaches") }

    private fun Document.strings(key: String): List<String> = (this[key] as? List<*>).orEmpty().map { it.toString() }

    /** An open answer is its text, given alone or as the `text` of an object. */
    private fun answerText(self: Any?): String? = self as? String ?: (self as? Map<*, *>)?.get("text") as? String
}
