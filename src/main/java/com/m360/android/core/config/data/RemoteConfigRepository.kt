package com.m360.android.core.config.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.m360.android.core.R
import com.m360.android.core.config.core.boundary.ConfigRepository
import com.m360.android.core.debug.core.boundary.DebugRepository
import javax.inject.Inject

/**
 * Reads the switches from Firebase Remote Config, with the in-app defaults until a fetch brings
 * values. Against a debug API server the values are fetched on every start.
 */
class RemoteConfigRepository @Inject constructor(
    debugRepository: DebugRepository,
) : ConfigRepository {

    // Made on first use: screens make this repository before their context is attached.
    private val remoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            if (debugRepository.getApiPort() != null) {
                setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
                )
            }
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
    }

    override val useSwipeLinkerUi: Boolean
        get() = remoteConfig.getBoolean(KEY_USE_SWIPE_LINKER_UI)

    private companion object {
        const val KEY_USE_SWIPE_LINKER_UI = "use_swipe_linker_ui"
    }
}
