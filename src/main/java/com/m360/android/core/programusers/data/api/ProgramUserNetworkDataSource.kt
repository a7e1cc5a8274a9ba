/*
 * Fetches a program's user ids through a synchronous execute() on the backend call, then lets
 * requireSuccessAndBody turn the response into the returned list.
 */
package com.m360.android.core.programusers.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccessAndBody
import java.io.IOException
import javax.inject.Inject

class ProgramUserNetworkDataSource @Inject constructor(
    private val backend: Service360Interface,
) {
    @Throws(IOException::class)
    fun getProgramUserIds(programId: String): List<String> =
        backend.getProgramUsers(programId).execute().requireSuccessAndBody()
}
