/*
 * Gets a back office token for a mail address. It reads the private shared preferences first and
 * calls the back office API only when they hold nothing for that mail. A fetched token is written
 * back with the mail as its key, so later calls for that mail skip the network.
 */
package com.m360.android.core.backoffice.data

import android.app.Application
import android.content.Context
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.backoffice.data.api.BackOfficeApi
import com.m360.android.core.backoffice.data.api.entity.BackOfficeTokenBody
import com.m360.android.core.network.requireSuccessAndBody
import javax.inject.Inject

/**
 * Asks the back office for a mail's token once, then keeps it in the preferences.
 */
class BackOfficeRepositoryImpl @Inject constructor(
    application: Application,
    private val backOfficeApi: BackOfficeApi,
) : BackOfficeRepository {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getToken(mail: String): String? =
        preferences.getString(mail, null) ?: try {
            backOfficeApi.getToken(BackOfficeTokenBody(mail))
                .execute()
                .requireSuccessAndBody()
                .token
                .also { preferences.edit().putString(mail, it).apply() }
        } catch (e: Exception) {
            // Any failure of the call or of its response gives null and stores nothing, so the
            // next call tries the network again.
            null
        }

    private companion object {
        const val PREFERENCES_NAME = "backoffice"
    }
}
