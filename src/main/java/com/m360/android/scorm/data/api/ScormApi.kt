package com.m360.android.scorm.data.api

import com.m360.android.scorm.core.entity.ScormAttempt
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The SCORM attempts of the platform's API. Paths are relative to the API's base URL.
 */
interface ScormApi {

    @GET("scorm/{scormId}/attempts/{attemptId}")
    fun getScormAttempt(@Path("scormId") scormId: String, @Path("attemptId") attemptId: String): Call<ScormAttempt>

    @PUT("attempts/{attemptId}/scorm")
    fun updateScormAttempt(@Path("attemptId") attemptId: String, @Body scormAttempt: ScormAttempt): Call<Unit>

    @GET("scorm/{scormId}/template")
    fun getScormAttemptTemplate(@Path("scormId") scormId: String): Call<ScormAttempt>
}
