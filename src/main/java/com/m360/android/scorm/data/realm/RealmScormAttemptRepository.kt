/*
 * Stores the SCORM data of an offline course attempt on its RealmAttempt row and rebuilds a whole
 * ScormAttempt from it. Only the learner's own data is written: the score, the last activity, and
 * the three SCORM structures as JSON text through ScormAttemptJson. The edition, tree and user are
 * not stored here; they come from the package's template each time the attempt is read.
 */
package com.m360.android.scorm.data.realm

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import io.realm.Realm

/**
 * SCORM attempts played offline: the data is kept on the offline course attempt (sent with it at
 * the next sync), laid over the package's template when read back.
 */
class RealmScormAttemptRepository : ScormAttemptRepository {

    override fun getScormAttempt(attemptId: String, scormId: String): ScormAttempt? {
        // Returns null when the attempt has no offline row, when that row has no SCORM data, or
        // when the package has no template. The data is copied out of Realm so it can still be
        // read after the instance is closed.
        val (data, templateJson) = Realm.getDefaultInstance().use { realm ->
            val data = realm.where(RealmAttempt::class.java).equalTo("id", attemptId).findFirst()?.scormAttempt
                ?.let { realm.copyFromRealm(it) }
                ?: return null
            val template = realm.where(RealmScormAttemptTemplate::class.java).equalTo("id", scormId).findFirst()
                ?.template
                ?: return null
            data to template
        }
        return ScormAttemptJson.attempt.fromJson(templateJson)?.copy(
            score = data.score,
            sharedData = data.sharedData?.let { ScormAttemptJson.any.fromJson(it) },
            sharedObjectives = data.sharedObjectives?.let { ScormAttemptJson.any.fromJson(it) },
            activities = data.activities?.let { ScormAttemptJson.any.fromJson(it) },
            lastActivity = data.lastActivity,
        )
    }

    override fun saveScormAttempt(attemptId: String, scormAttempt: ScormAttempt) {
        val data = RealmScormAttempt(
            score = scormAttempt.score,
            sharedData = scormAttempt.sharedData?.let { ScormAttemptJson.any.toJson(it) },
            sharedObjectives = scormAttempt.sharedObjectives?.let { ScormAttemptJson.any.toJson(it) },
            activities = scormAttempt.activities?.let { ScormAttemptJson.any.toJson(it) },
            lastActivity = scormAttempt.lastActivity,
        )
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Throws NoSuchElementException inside the transaction when no offline attempt row
                // exists, so nothing is written.
                val attempt = it.where(RealmAttempt::class.java).equalTo("id", attemptId).findFirst()
                    ?: throw NoSuchElementException("No offline attempt $attemptId")
                attempt.scormAttempt = data
            }
        }
    }
}
