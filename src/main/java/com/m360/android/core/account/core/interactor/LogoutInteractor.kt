package com.m360.android.core.account.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.offline.sync.service.OfflineServiceLauncher
import javax.inject.Inject

/**
 * Signs the user out: forgets the account and its token, empties the caches that hold its data,
 * stops the offline mode's background work and detaches analytics from the user.
 */
class LogoutInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val amplitudeManager: AmplitudeManager,
    private val cacheContainerRegistry: CacheContainerRegistry,
    private val offlineServiceLauncher: OfflineServiceLauncher,
) {
    fun execute() {
        offlineServiceLauncher.cancelAll()
        accountRepository.logout()
        cacheContainerRegistry.cleanCaches()
        amplitudeManager.amplitude.setUserId(null)
    }
}
