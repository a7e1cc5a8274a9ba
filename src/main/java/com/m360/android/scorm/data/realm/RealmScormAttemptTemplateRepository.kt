/*
 * Keeps each package's blank SCORM attempt in Realm as JSON text, one row per package id. The
 * template is handed out made out to whichever learner asks for it.
 */
package com.m360.android.scorm.data.realm

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import io.realm.Realm
import javax.inject.Inject

class RealmScormAttemptTemplateRepository @Inject constructor(
    private val userNameProvider: ScormUserNameProvider,
) : ScormAttemptTemplateRepository {

    override fun getScormAttemptTemplate(scormId: String, userId: String): ScormAttempt? {
        // The stored user is always replaced. Its id is the given userId and its name is whatever
        // the name provider returns, which may be null. The result is null when no row exists or
        // the JSON reads as null.
        val json = Realm.getDefaultInstance().use { realm -> find(realm, scormId)?.template } ?: return null
        return ScormAttemptJson.attempt.fromJson(json)
            ?.copy(user = ScormUser(id = userId, name = userNameProvider.getUserName(userId)))
    }

    /**
     * Saving again under the same id replaces the earlier template, because the id is the primary
     * key.
     */
    override fun saveScormAttemptTemplate(scormId: String, template: ScormAttempt) {
        val json = ScormAttemptJson.attempt.toJson(template)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(RealmScormAttemptTemplate(scormId, json)) }
        }
    }

    override fun deleteScormAttemptTemplate(scormId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { find(it, scormId)?.deleteFromRealm() }
        }
    }

    private fun find(realm: Realm, scormId: String): RealmScormAttemptTemplate? =
        realm.where(RealmScormAttemptTemplate::class.java).equalTo("id", scormId).findFirst()
}
