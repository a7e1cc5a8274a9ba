package com.m360.android.core.account.core.boundary

import com.m360.android.core.account.core.entity.AccountUser
import com.m360.mobile.util.Either

/**
 * The signed-in account: who it is, its API token, signing in and out.
 */
interface AccountRepository : com.m360.mobile.account.core.boundary.AccountRepository {

    /**
     * The signed-in user, or a Failure holding NoSuchElementException when nobody is signed in.
     */
    override fun getAccountUser(): Either<AccountUser, Throwable>

    /**
     * A user who signed in online on this device before, found by mail whatever its age: what
     * offline sign-in checks the password against.
     */
    fun getKnownAccountUser(mail: String): Either<AccountUser, Throwable>

    /**
     * The API token of the signed-in user, or null when nobody is signed in or the user signed in
     * offline.
     */
    override fun getToken(): String?

    /**
     * Signs in with an API [token]: asks the API for the user it belongs to, and keeps both.
     */
    fun loginOnline(token: String): Either<AccountUser, Throwable>

    /**
     * Signs in, without the network, the known user [mail] whose password was checked.
     */
    fun loginOffline(mail: String): Either<AccountUser, Throwable>

    /**
     * Forgets the signed-in user and its token.
     */
    fun logout()

    fun isSharedModeActivated(): Boolean

    fun setSharedModeActivated(activated: Boolean)
}
