/*
 * Serves attempts by pairing the API source with the Realm store. Attempt reads use Realm unless
 * force is set or nothing is stored, and then fetch from the network and store the result. A
 * failed call is logged and yields null. Offline player attempts come from Realm alone.
 */
package com.m360.android.core.attempt.data

import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.attempt.core.entity.CourseAttemptReference
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository
import com.m360.android.core.attempt.data.realm.AttemptRealmRepository
import com.m360.mobile.util.log.Logger
import java.io.IOException
import javax.inject.Inject

/**
 * Attempts from Realm unless a refresh is forced, else from the API, then stored; offline
 * attempts are made and kept in Realm.
 */
class AttemptRepositoryImpl @Inject constructor(
    private val networkRepository: AttemptNetworkRepository,
    private val realmRepository: AttemptRealmRepository,
) : AttemptRepository {

    /**
     * A failed call is logged and yields null, the same result as a course with no attempt.
     */
    override fun getCourseAttemptReference(courseId: String): CourseAttemptReference? = try {
        networkRepository.getCourseAttemptReference(courseId)
    } catch (e: IOException) {
        Logger.e(this, e)
        null
    }

    override fun getAttempt(attemptId: String, force: Boolean): Attempt? {
        if (!force) realmRepository.getAttempt(attemptId)?.let { return it }
        return try {
            // The attempt is stored before it is returned, so the next unforced read is served
            // from Realm.
            networkRepository.getAttempt(attemptId).also { realmRepository.store(it) }
        } catch (e: IOException) {
            Logger.e(this, e)
            null
        }
    }

    override fun getOfflinePlayerAttempt(userId: String, courseId: String, programId: String?, forceNew: Boolean): Attempt =
        realmRepository.getOfflinePlayerAttempt(userId, courseId, programId, forceNew)
}
