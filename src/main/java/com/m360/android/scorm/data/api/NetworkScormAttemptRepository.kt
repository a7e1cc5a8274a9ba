package com.m360.android.scorm.data.api

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import retrofit2.HttpException
import javax.inject.Inject

/**
 * SCORM attempts kept by the platform. The platform answers a course attempt with no SCORM data
 * yet with the package's blank attempt made out to the caller.
 */
class NetworkScormAttemptRepository @Inject constructor(
    private val scormApi: ScormApi,
) : ScormAttemptRepository {

    override fun getScormAttempt(attemptId: String, scormId: String): ScormAttempt? {
        val response = scormApi.getScormAttempt(scormId, attemptId).execute()
        if (response.code() == HTTP_NOT_FOUND) return null
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()
    }

    override fun saveScormAttempt(attemptId: String, scormAttempt: ScormAttempt) {
        val response = scormApi.updateScormAttempt(attemptId, scormAttempt).execute()
        if (!response.isSuccessful) throw HttpException(response)
    }

    /** The blank attempt of the package [scormId], kept for offline play; null when the platform has none. */
    fun getScormAttemptTemplate(scormId: String): ScormAttempt? =
        scormApi.getScormAttemptTemplate(scormId).execute().takeIf { it.isSuccessful }?.body()

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
