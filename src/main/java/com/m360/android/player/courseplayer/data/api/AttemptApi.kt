package com.m360.android.player.courseplayer.data.api

import com.m360.android.player.courseplayer.data.api.entity.ApiAttemptClosing
import com.m360.android.player.courseplayer.data.api.entity.ApiAttemptProgress
import com.m360.android.player.courseplayer.data.api.entity.ApiAttemptStart
import com.m360.android.player.courseplayer.data.api.entity.ApiHeartbeat
import com.m360.android.player.courseplayer.data.api.entity.ApiPlayerAttempt
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The attempts played in the course player. Paths are relative to the API's base URL.
 */
interface AttemptApi {

    /** The caller's attempt in progress at the course, or a new one. */
    @POST("courses/{courseId}/attempts")
    fun start(@Path("courseId") courseId: String, @Body start: ApiAttemptStart): Call<ApiPlayerAttempt>

    @PUT("attempts/{attemptId}/progress")
    fun update(@Path("attemptId") attemptId: String, @Body progress: ApiAttemptProgress): Call<Unit>

    @POST("attempts/{attemptId}/heartbeat")
    fun heartbeat(@Path("attemptId") attemptId: String): Call<ApiHeartbeat>

    @POST("attempts/{attemptId}/close")
    fun close(@Path("attemptId") attemptId: String, @Body closing: ApiAttemptClosing): Call<ApiPlayerAttempt>
}
