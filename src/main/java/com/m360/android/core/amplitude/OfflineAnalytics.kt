package com.m360.android.core.amplitude

import javax.inject.Inject

/**
 * The Amplitude events of the offline sync (attempts uploaded, shared-mode content synced), for
 * the services that take it.
 */
class OfflineAnalytics @Inject constructor(
    private val amplitudeManager: AmplitudeManager
)
