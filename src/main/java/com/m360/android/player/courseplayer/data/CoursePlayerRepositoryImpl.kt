/*
 * Holds the current attempt, its hash and the closed-in-player flag in memory, for the interactors
 * to read and write.
 */
package com.m360.android.player.courseplayer.data

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import javax.inject.Inject

/**
 * Keeps the state of the open player in memory; one instance serves the whole app.
 */
class CoursePlayerRepositoryImpl @Inject constructor() : CoursePlayerRepository {

    /**
     * Volatile makes a write from a coroutine on one thread visible to reads on other threads. The
     * three fields are still set one at a time, not together.
     */
    @Volatile
    private var attempt: AttemptEntity? = null

    @Volatile
    private var attemptHash: String? = null

    @Volatile
    private var attemptClosedInPlayer: Boolean = false

    override fun getAttempt(): AttemptEntity? = attempt

    override fun setAttempt(attempt: AttemptEntity?) {
        this.attempt = attempt
    }

    override fun getAttemptHash(): String? = attemptHash

    override fun setAttemptHash(attemptHash: String?) {
        this.attemptHash = attemptHash
    }

    override fun isAttemptClosedInPlayer(): Boolean = attemptClosedInPlayer

    override fun setAttemptClosedInPlayer(closedInPlayer: Boolean) {
        attemptClosedInPlayer = closedInPlayer
    }
}
