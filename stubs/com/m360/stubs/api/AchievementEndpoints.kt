// Stand-in for the learning platform's achievements endpoints: each user's achievements, worked
// out from what they did, and the call that counts one more.
package com.m360.stubs.api

object AchievementEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Every level of every type, in order; a level is unlocked once the one before is earned.
        get("users/{id}/achievements") { call -> Replies.ok(call.store.achievementsOf(call.param("id"))) }

        // One more of what [type] counts for the caller; answers the level that count fills or
        // works towards (the last one, once all are earned).
        post("users/me/achievements/{type}") { call ->
            val type = call.param("type")
            if (type !in LEVELS) throw IllegalArgumentException("unknown achievement type")
            val counter = call.store.filter(SCORES) { it[USER] == call.userId && it[TYPE] == type }.firstOrNull()
                ?: mutableMapOf<String, Any?>(USER to call.userId, TYPE to type, SCORE to 0)
            counter[SCORE] = (counter[SCORE] as Number).toInt() + 1
            call.store.save(SCORES, counter)
            val levels = call.store.achievementsOf(call.userId!!).filter { it[TYPE] == type }
            Replies.ok(levels.firstOrNull { (it[SCORE] as Int) <= (it[TARGET] as Int) } ?: levels.last())
        }
    }

    private const val SCORES = "achievementScores"
    private const val USER = "user"
    private const val TYPE = "type"
    private const val SCORE = "score"
    private const val TARGET = "targetScore"
    private val LEVELS = mapOf("courses_played" to listOf(1, 5, 10, 25))

    private fun Store.achievementsOf(userId: String): List<Map<String, Any?>> {
        var index = 0
        return LEVELS.flatMap { (type, targets) ->
            val score = filter(SCORES) { it[USER] == userId && it[TYPE] == type }.firstOrNull()?.get(SCORE) as? Number
            var previousEarned = true
            targets.map { target ->
                val unlocked = previousEarned
                previousEarned = (score?.toInt() ?: 0) >= target
                mapOf(
                    "index" to index++,
                    TYPE to type,
                    "status" to if (unlocked) "unlocked" else "locked",
                    SCORE to (score?.toInt() ?: 0),
                    TARGET to target,
                )
            }
        }
    }
}
