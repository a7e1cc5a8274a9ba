package com.m360.android.core.account.core.boundary

import com.m360.android.core.account.core.entity.AccountUser
import com.m360.mobile.util.Either

/**
 * The signed-in account: who it is, its API token, signing in and out.
 */
interface AccountRepository {

    /**
     * The signed-in user, or a Failure holding NoSuchElementException when nobody is signed in.
     */
    fun getAccountUser(): Either<AccountUser, Throwable>

    /**
     * The API token of the signed-in user, or null when nobody is signed in.
     */
    fun getToken(): String?

    /**
     * Signs in with the API: asks for a token, then for the user it belongs to, and keeps both.
     */
    fun loginOnline(mail: String, password: String): Either<AccountUser, Throwable>

    /**
     * Signs in without the network, against the password hash kept from an earlier online sign-in.
     */
    fun loginOffline(mail: String, password: String): Either<AccountUser, Throwable>

    /**
     * Forgets the signed-in user and its token.
     */
    fun logout()

    fun isSharedModeActivated(): Boolean
}
