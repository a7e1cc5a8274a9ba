/*
 * Reads from Realm one user's finished, not yet uploaded attempts whose ids carry the offline
 * prefix, posts each one through OfflineApi, and flags each accepted one as uploaded in its own
 * transaction. The query copies the attempts out of Realm before its instance closes, and
 * markUploaded opens a fresh instance for each attempt.
 */
package com.m360.android.offline.sync.service.upload

import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository
import com.m360.android.core.attempt.data.mapper.RealmToApiAttemptMapper
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.offline.data.api.OfflineApi
import com.m360.mobile.util.log.Logger
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Sends to the platform the attempts a user finished offline; each one sent is marked uploaded, so
 * it is sent once.
 */
class UploadAttempts @Inject constructor(
    private val api: OfflineApi,
    private val answerRepository: QuestionAnswerRepository,
    private val analytics: OfflineAnalytics,
) {
    /** False when an attempt could not be sent: it is sent again next time. */
    fun upload(userId: String): Boolean {
        // copyFromRealm detaches the results so they stay readable after use closes the instance;
        // the id prefix filter then runs on the copies, in memory.
        val attempts = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where(RealmAttempt::class.java)
                    .equalTo(RealmAttempt.AUTHOR, userId)
                    .equalTo(RealmAttempt.FINISHED, true)
                    .equalTo(RealmAttempt.UPLOADED, false)
                    .findAll()
            )
        }.filter { it.id.startsWith(RealmAttempt.OFFLINE_ID_PREFIX) }
        val mapper = RealmToApiAttemptMapper()
        // map runs to the end before all is checked, so every attempt is posted even after one
        // fails; all is then true only when each succeeded, and true for an empty list.
        return attempts.map { attempt ->
            try {
                val response = api.postOfflineAttempt(mapper.map(attempt)).execute()
                // A non-2xx reply becomes an HttpException so both failure kinds share the logging
                // below; exceptions of other types are not caught here and leave upload.
                if (!response.isSuccessful) throw HttpException(response)
                markUploaded(attempt.id)
                true
            } catch (e: IOException) {
                Logger.e(this, e, "Attempt ${attempt.id} not sent")
                false
            } catch (e: HttpException) {
                Logger.e(this, e, "Attempt ${attempt.id} refused")
                false
            }
        }.all { it }
    }

    private fun markUploaded(attemptId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // An attempt no longer found by its id is skipped by the safe call, without error.
                it.where(RealmAttempt::class.java).equalTo(RealmAttempt.ID, attemptId).findFirst()?.uploaded = true
            }
        }
    }
}
