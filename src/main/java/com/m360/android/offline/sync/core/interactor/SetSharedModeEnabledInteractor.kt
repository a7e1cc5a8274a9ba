package com.m360.android.offline.sync.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.offline.sync.service.OfflineServiceLauncher
import javax.inject.Inject

/**
 * The settings' switch of shared mode: while it is on, the content shared with the device is kept
 * in sync in the background.
 */
class SetSharedModeEnabledInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val offlineServiceLauncher: OfflineServiceLauncher,
) {
    fun execute(enabled: Boolean) {
        accountRepository.setSharedModeActivated(enabled)
        if (enabled) offlineServiceLauncher.launchSharedModeSync() else offlineServiceLauncher.cancelSharedModeSync()
    }
}
