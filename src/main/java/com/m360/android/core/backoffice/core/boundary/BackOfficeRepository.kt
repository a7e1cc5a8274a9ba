package com.m360.android.core.backoffice.core.boundary

/**
 * The back office hands out tokens for test accounts in the debug and distribution builds.
 */
interface BackOfficeRepository {
    /**
     * A back office token for [mail], or null when there is none.
     */
    fun getToken(mail: String): String?
}
