/*
 * Gets a program's shared mode session from the network, and otherwise from the data stored with
 * the downloaded program.
 */
package com.m360.android.core.offline.data.cache

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.data.api.NetworkSharedModeSource
import com.m360.android.core.offline.data.api.entity.ApiSharedModeSession
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import java.io.IOException

/**
 * Asks the API first; without network the downloaded program's own shared mode data is used.
 */
class CachedSharedModeRepository(
    private val networkSource: NetworkSharedModeSource,
    private val realmSource: RealmSharedModeSource,
) : SharedModeRepository {

    override fun getProgram(programId: String, companyId: String): ApiSharedModeSession? =
        try {
            networkSource.getProgram(programId, companyId)
        } catch (e: IOException) {
            // Only an IOException falls back here, and other exceptions reach the caller. The
            // stored copy is null when the program is not stored in shared mode, and companyId
            // plays no part in it.
            realmSource.getProgram(programId)
        }
}
