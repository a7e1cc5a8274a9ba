/*
 * Fetches a program's shared mode session from the API, blocking the calling thread.
 */
package com.m360.android.core.offline.data.api

import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.offline.data.api.entity.ApiSharedModeSession
import java.io.IOException
import javax.inject.Inject

class NetworkSharedModeSource @Inject constructor(
    private val offlineApi: OfflineApi,
) {
    /**
     * Retrofit's execute throws IOException when the network fails. CachedSharedModeRepository
     * catches that to fall back on stored data.
     */
    @Throws(IOException::class)
    fun getProgram(programId: String, companyId: String): ApiSharedModeSession =
        offlineApi.getSharedModeSession(companyId, programId).execute().requireSuccessAndBody()
}
