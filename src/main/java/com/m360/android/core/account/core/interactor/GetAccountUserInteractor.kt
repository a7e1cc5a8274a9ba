/*
 * Reads the signed-in user from the account repository on the IO dispatcher.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAccountUserInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
) {
    /**
     * The signed-in user, or a Failure when nobody is signed in.
     */
    suspend fun execute(): Either<AccountUser, Throwable> = withContext(Dispatchers.IO) {
        // Returns the repository's Either unchanged; the IO dispatcher keeps the repository call
        // off the caller's thread.
        accountRepository.getAccountUser()
    }
}
