package com.m360.android.core.account.data.cache

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.data.api.AccountUserApiProvider
import com.m360.android.core.account.data.prefs.PrefsAccountDao
import com.m360.android.core.account.data.realm.RealmAccountUserDao
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in account lives in the preferences; every account that signed in online on this
 * device is also kept in Realm, for offline sign-in.
 */
@Singleton
class CachedAccountRepository @Inject constructor(
    private val prefsAccountDao: PrefsAccountDao,
    private val apiProvider: AccountUserApiProvider,
    private val realmAccountUserDao: RealmAccountUserDao,
) : AccountRepository, SharedModeAccountRepository {

    override fun getAccountUser(): Either<AccountUser, Throwable> =
        prefsAccountDao.getAccountUser()?.let { Success(it) }
            ?: Failure(NoSuchElementException("Nobody is signed in"))

    override fun getKnownAccountUser(mail: String): Either<AccountUser, Throwable> =
        realmAccountUserDao.getByMail(mail, Freshness.ANY)

    override fun getToken(): String? = prefsAccountDao.getToken()

    /**
     * The token is kept first, as the API call that says whose it is sends it; a token the API
     * refuses leaves nobody signed in.
     */
    override fun loginOnline(token: String): Either<AccountUser, Throwable> = try {
        prefsAccountDao.storeToken(token)
        val accountUser = apiProvider.getAccountUser()
        realmAccountUserDao.store(accountUser)
        prefsAccountDao.store(accountUser, token)
        Success(accountUser)
    } catch (e: Throwable) {
        prefsAccountDao.clear()
        Failure(e)
    }

    override fun loginOffline(mail: String): Either<AccountUser, Throwable> {
        val known = getKnownAccountUser(mail)
        if (known is Either.First) {
            prefsAccountDao.store(known.value, token = null)
        }
        return known
    }

    override fun logout() {
        prefsAccountDao.clear()
    }

    override fun isSharedModeActivated(): Boolean = prefsAccountDao.isSharedModeActivated()

    override fun setSharedModeActivated(activated: Boolean) = prefsAccountDao.setSharedModeActivated(activated)
}
