package com.m360.android.core.offline.data.api

import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttempt
import com.m360.android.core.offline.data.api.entity.ApiSharedModeSession
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The API of offline features: what is shared on devices in shared mode.
 */
interface OfflineApi {

    @GET("offline/companies/{companyId}/sharedMode/programSessions/{programId}")
    fun getSharedModeSession(
        @Path("companyId") companyId: String,
        @Path("programId") programId: String,
    ): Call<ApiSharedModeSession>

    // offline: an attempt played offline, sent once the network is back
    @POST("offline/attempts")
    fun postOfflineAttempt(@Body attempt: OfflineAttempt): Call<Unit>
}
