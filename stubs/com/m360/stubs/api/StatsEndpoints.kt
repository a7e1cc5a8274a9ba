// Stand-in for the learning platform's statistics endpoint: a user's training history, worked out
// from the program sessions they are a member of and the attempts they made.
package com.m360.stubs.api

object StatsEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The user's program sessions with their progress (the share of course modules finished)
        // and last activity (their latest attempt in it), their attempts and the courses attempted.
        get("users/{id}/stats") { call ->
            val userId = call.param("id")
            val attempts = call.store.filter(AttemptEndpoints.ATTEMPTS) { it["user"] == userId }
            val courses = call.store.findAll(Collections.COURSES, attempts.mapNotNull { it["course"] as? String }.distinct())
            val programs = call.store.filter(Collections.PROGRAMS) { userId in (it["members"] as? List<*>).orEmpty() }
            Replies.ok(
                mapOf(
                    "courses" to courses.map { it.filterKeys { key -> key in COURSE_FIELDS } },
                    "attempts" to attempts,
                    "programSessions" to programs.map {
                        it.filterKeys { key -> key in PROGRAM_FIELDS } + ("userProgress" to mapOf(userId to progress(it, attempts)))
                    },
                    "userStatsByProgramSession" to programs.associate { program ->
                        val last = attempts.filter { it["program"] == program[Store.ID] }.mapNotNull { it["startedAt"] as? String }.maxOrNull()
                        program[Store.ID] to mapOf(userId to mapOf("lastActivity" to last))
                    },
                )
            )
        }
    }

    private val COURSE_FIELDS = setOf(Store.ID, "author", "name", "courseDuration", "mobileFriendly")
    private val PROGRAM_FIELDS = setOf(Store.ID, "author", "name", "modifiedAt", "programDuration", "programDurationType")

    private fun progress(program: Document, attempts: List<Document>): Int {
        val courses = (program["modules"] as? List<*>).orEmpty().mapNotNull { (it as Map<*, *>)["course"] }
        if (courses.isEmpty()) return 0
        val finished = courses.count { course -> attempts.any { it["program"] == program[Store.ID] && it["course"] == course && it["finished"] == true } }
        return finished * 100 / courses.size
    }
}
