package com.m360.android.player.courseplayer.data.dao

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import io.realm.Realm

/**
 * The attempts kept on the device: those played offline (sent at the next sync) and the online
 * ones the player played last.
 */
class AttemptDao {

    /** The learner's unfinished attempt at the course in this program (none for a free course). */
    fun findUnfinished(userId: String, courseId: String, programId: String?): RealmAttempt? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt.AUTHOR, userId)
                .equalTo(RealmAttempt.COURSE, courseId)
                .equalTo(RealmAttempt.PROGRAM, programId)
                .equalTo(RealmAttempt.FINISHED, false)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }

    fun find(attemptId: String): RealmAttempt? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAttempt::class.java).equalTo(RealmAttempt.ID, attemptId).findFirst()
                ?.let { realm.copyFromRealm(it) }
        }

    fun save(attempt: RealmAttempt) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(attempt) }
        }
    }

    /** Applies [change] to the stored attempt, in one transaction. */
    fun update(attemptId: String, change: (RealmAttempt) -> Unit) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val attempt = it.where(RealmAttempt::class.java).equalTo(RealmAttempt.ID, attemptId).findFirst()
                    ?: throw NoSuchElementException("No attempt $attemptId")
                change(attempt)
            }
        }
    }
}
