package com.m360.mobile.account.core.boundary

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Either

/**
 * The signed-in account, as the shared code reads it; the app's account repository is one.
 */
public interface AccountRepository {
    public fun getAccountUser(): Either<AccountUser, Throwable>

    /**
     * The API token of the signed-in user, or null when there is none.
     */
    public fun getToken(): String?
}
