/*
 * Stores and reads question corrections in the default Realm, opening an instance for each call
 * and closing it again.
 */
package com.m360.android.core.attempt.data.realm

import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection
import io.realm.Realm
import javax.inject.Inject

/** Questions' corrections stored for offline play, by question. */
class QuestionAnswerRealmRepository @Inject constructor() {

    /**
     * Only the first row matching the question id is read. copyFromRealm detaches it, so it
     * outlives the closed instance. The result is null when no row matches.
     */
    fun getCorrection(questionId: String): RealmCorrection? = Realm.getDefaultInstance().use { realm ->
        realm.where(RealmCorrection::class.java).equalTo(QUESTION_ID, questionId).findFirst()?.let { realm.copyFromRealm(it) }
    }

    fun store(correction: RealmCorrection) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(correction) } }
    }

    private companion object {
        const val QUESTION_ID = "questionId"
    }
}
