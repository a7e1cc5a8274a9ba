package com.m360.android.core.backoffice.data

import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository

/**
 * The back office of the builds that have none: it never has a token.
 */
class NoOpBackOfficeRepository : BackOfficeRepository {
    override fun getToken(mail: String): String? = null
}
