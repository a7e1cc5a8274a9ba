/*
 * Reports whether shared mode is on by asking the account repository directly, with no caching and
 * no thread switch.
 */
package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import javax.inject.Inject

class GetSharedModeEnabledInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
) {
    fun execute(): Boolean = accountRepository.isSharedModeActivated()
}
