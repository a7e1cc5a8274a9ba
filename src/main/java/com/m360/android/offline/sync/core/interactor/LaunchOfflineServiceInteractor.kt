package com.m360.android.offline.sync.core.interactor

import com.m360.android.offline.sync.service.OfflineServiceLauncher
import javax.inject.Inject

/**
 * Started with the home screen: the attempts played offline are sent and the storage cleaned in the
 * background.
 */
class LaunchOfflineServiceInteractor @Inject constructor(
    private val offlineServiceLauncher: OfflineServiceLauncher,
) {
    fun execute() {
        offlineServiceLauncher.launchOfflineSync()
    }
}
