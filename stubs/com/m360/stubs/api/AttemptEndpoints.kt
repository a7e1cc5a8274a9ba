// Stand-in for the learning platform's attempt endpoints: the caller's latest attempt at a course,
// and the attempts the course player plays (start or resume, progress, heartbeat, close), with
// the course elements they are played over (seeded from courseplayer.json).
package com.m360.stubs.api

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID

object AttemptEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        seedElements(store)

        // The caller's latest attempt at a course.
        get("courses/{id}/attempt") { call ->
            val attempt = call.store.filter(ATTEMPTS) { it["course"] == call.param("id") && it["user"] == call.userId }
                .maxByOrNull { it["startedAt"] as? String ?: "" }
                ?: return@get Replies.notFound()
            Replies.ok(attempt)
        }

        // The caller's unfinished attempt at the course (in the program given, if any), or a new one.
        post("courses/{courseId}/attempts") { call ->
            val courseId = call.param("courseId")
            val course = call.store.find(Collections.COURSES, courseId) ?: return@post Replies.notFound()
            val programId = call.bodyObject()["program"] as String?
            val mode = if (programId == null) {
                MODE_TRAINING
            } else {
                val program = call.store.find(Collections.PROGRAMS, programId) ?: return@post Replies.notFound()
                if (call.userId !in (program["members"] as? List<*>).orEmpty()) return@post refusal("notMemberOfProgramSession")
                val now = now()
                if ((program["endDate"] as? String ?: now) < now) return@post refusal("programFinished")
                if ((program["startDate"] as? String ?: now) > now) return@post refusal("notRunningProgram")
                val module = (program["modules"] as? List<*>).orEmpty().map { it as Map<*, *> }.firstOrNull { it["course"] == courseId }
                    ?: return@post Replies.notFound()
                module["mode"] as? String ?: MODE_TRAINING
            }
            val attempt = call.store.filter(ATTEMPTS) {
                it["course"] == courseId && it["program"] == programId && it["user"] == call.userId && it["finished"] != true
            }.maxByOrNull { it["startedAt"] as? String ?: "" }
                ?: call.store.save(
                    ATTEMPTS,
                    mutableMapOf(
                        Store.ID to UUID.randomUUID().toString(),
                        "course" to courseId,
                        "program" to programId,
                        "user" to call.userId,
                        "startedAt" to now(),
                        "mode" to mode,
                        "finished" to false,
                        "spentTime" to 0L,
                    )
                )
            Replies.ok(view(call.store, attempt, course))
        }

        put("attempts/{attemptId}/progress") { call ->
            val attempt = ownAttempt(call) ?: return@put Replies.notFound()
            attempt["lastPlayedElement"] = (call.bodyObject()["lastPlayedElement"] as? Number)?.toInt()
            call.store.save(ATTEMPTS, attempt)
            Replies.noContent()
        }

        // The time since the previous heartbeat counts as played, up to a minute (a longer gap
        // is time away).
        post("attempts/{attemptId}/heartbeat") { call ->
            val attempt = ownAttempt(call) ?: return@post Replies.notFound()
            val now = Instant.now().epochSecond
            val last = (attempt["lastHeartbeat"] as? Number)?.toLong()
            val spentTime = (attempt["spentTime"] as? Number)?.toLong() ?: 0L
            attempt["spentTime"] = spentTime + if (last == null) 0L else (now - last).coerceIn(0L, MAX_BEAT_GAP)
            attempt["lastHeartbeat"] = now
            call.store.save(ATTEMPTS, attempt)
            val maxTime = (course(call.store, attempt)?.get("maxTime") as? Number)?.toLong()
            if (maxTime != null && (attempt["spentTime"] as Long) > maxTime) return@post refusal("maxDurationReached")
            Replies.ok(mapOf("spentTime" to attempt["spentTime"]))
        }

        // Closes the attempt; a finished one gets its result from the answers sent.
        post("attempts/{attemptId}/close") { call ->
            val attempt = ownAttempt(call) ?: return@post Replies.notFound()
            val course = course(call.store, attempt) ?: return@post Replies.notFound()
            attempt["finished"] = true
            attempt["mode"] = MODE_REVIEW
            if (call.bodyObject()["finished"] == true) attempt["result"] = result(call.store, attempt, course)
            call.store.save(ATTEMPTS, attempt)
            Replies.ok(view(call.store, attempt, course))
        }
    }

    const val ATTEMPTS = "attempts"

    private const val MODE_TRAINING = "training"
    private const val MODE_REVIEW = "review"
    private const val MAX_BEAT_GAP = 60L

    /** The attempt as the player reads it: the course's elements with their content, its limits. */
    private fun view(store: Store, attempt: Document, course: Document): Map<String, Any?> =
        attempt.filterKeys { it in ATTEMPT_FIELDS } + mapOf(
            "elements" to elements(store, course),
            "minTime" to (course["minTime"] ?: 0),
            "maxTime" to course["maxTime"],
            "minScore" to (course["minScore"] ?: 0),
        )

    private fun elements(store: Store, course: Document): List<Document> =
        (course["elements"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { summary ->
            val type = summary["type"] as String
            (store.find(type, summary[Store.ID] as String) ?: throw NoSuchElementException())
                .filterKeys { it != "correction" }
                .toMutableMap()
                .apply { put("type", type) }
        }

    /** SUCCESS once the share of right answers reaches the course's minimum, WAIT while one is to be corrected, else FAILED. */
    private fun result(store: Store, attempt: Document, course: Document): String {
        val questions = elements(store, course).filter { it["type"] == QuestionEndpoints.QUESTIONS && it["poll"] != true }.map { it[Store.ID] }
        if (questions.isEmpty()) return "SUCCESS"
        val responses = store.filter(QuestionEndpoints.RESPONSES) { it["attempt"] == attempt[Store.ID] && it["question"] in questions }
        val correct = responses.count { it["success"] == true }
        val pending = responses.count { it["success"] == null }
        val minScore = (course["minScore"] as? Number)?.toInt() ?: 0
        return when {
            correct * 100 / questions.size >= minScore -> "SUCCESS"
            (correct + pending) * 100 / questions.size >= minScore -> "WAIT"
            else -> "FAILED"
        }
    }

    private fun ownAttempt(call: Call): Document? =
        call.store.find(ATTEMPTS, call.param("attemptId"))?.takeIf { it["user"] == call.userId }?.toMutableMap()

    private fun course(store: Store, attempt: Document): Document? = store.find(Collections.COURSES, attempt["course"] as String)

    private fun refusal(code: String) =
        fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(
            fi.iki.elonen.NanoHTTPD.Response.Status.FORBIDDEN, "application/json", Json.write(mapOf("code" to code, "message" to code))
        )

    private fun now(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    /** The course elements of courseplayer.json, each in its collection, unless the store holds them already. */
    @Suppress("UNCHECKED_CAST")
    private fun seedElements(store: Store) {
        val json = AttemptEndpoints::class.java.getResourceAsStream("courseplayer.json")!!.bufferedReader().use { it.readText() }
        (Json.parse(json) as Map<String, List<Map<String, Any?>>>).forEach { (collection, documents) ->
            documents.filter { store.find(collection, it[Store.ID] as String) == null }
                .forEach { store.save(collection, it.toMutableMap()) }
        }
    }

    private val ATTEMPT_FIELDS = setOf(Store.ID, "course", "program", "mode", "spentTime", "lastPlayedElement", "result")
}
