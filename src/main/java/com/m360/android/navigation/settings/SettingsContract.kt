/*
 * Splits the settings screen into a View that renders state, shows messages by string resource id
 * and redirects to landing, and a Presenter that handles start, shared mode changes and
 * disconnecting.
 */
package com.m360.android.navigation.settings

import androidx.annotation.StringRes
import com.m360.android.navigation.settings.model.SettingsUiModel

interface SettingsContract {
    interface View {
        fun showSettings(uiModel: SettingsUiModel)

        fun showSharedModeEnabledMessage(@StringRes messageId: Int)

        fun redirectToLanding()
    }

    interface Presenter {
        fun start()

        fun onSharedModeEnabled(isEnabled: Boolean)

        fun onDisconnect()
    }
}
