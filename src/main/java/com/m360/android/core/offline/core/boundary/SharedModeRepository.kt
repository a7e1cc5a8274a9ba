package com.m360.android.core.offline.core.boundary

import com.m360.android.core.offline.data.api.entity.ApiSharedModeSession

/**
 * Programs shared on a device for all its users (shared mode), per company.
 */
interface SharedModeRepository {

    /**
     * The users and groups the program is shared with, or null when it is not shared.
     */
    fun getProgram(programId: String, companyId: String): ApiSharedModeSession?
}
