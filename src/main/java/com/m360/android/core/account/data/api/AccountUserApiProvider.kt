package com.m360.android.core.account.data.api

import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.data.api.entity.ApiMe
import com.m360.android.core.account.data.realm.mapper.HashVersionMapper
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccessAndBody
import com.m360.android.core.offline.data.api.OfflineApi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.DateTime

/**
 * Asks the API who an account is. The API is read when asked, not when this is made: the API's
 * clients need the account (to authenticate), so the account can't need the API first.
 */
class AccountUserApiProvider @Inject constructor(
    private val backend: Provider<Service360Interface>,
    private val offlineApi: Provider<OfflineApi>,
) {

    private val hashVersionMapper = HashVersionMapper()

    /**
     * The user the kept token belongs to, synced now.
     *
     * @throws IOException when the API refuses the token or can't be reached.
     */
    @Throws(IOException::class)
    fun getAccountUser(): AccountUser =
        backend.get().getMe()
            .execute()
            .requireSuccessAndBody()
            .toAccountUser()

    private fun ApiMe.toAccountUser() = AccountUser(
        id = id,
        mail = mail,
        name = name,
        // A user belongs to one company; the API lists it first.
        companyId = companies.first(),
        groups = groupIds,
        bCrypt = bcrypt,
        hashVersion = hashVersionMapper.toHashVersion(hashVersion),
        defaultPassword = defaultPassword,
        fromSso = fromSSO,
        syncedAt = DateTime.now(),
    )
}
