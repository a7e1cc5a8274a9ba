/*
 * Builds a SettingsUiModel from the current shared mode flag and the cached privacy policy link,
 * and redraws the view after each change. The shared mode flag is read again from its interactor
 * on every redraw. The link is fetched once, in start.
 */
package com.m360.android.navigation.settings.presenter

import com.m360.android.R
import com.m360.android.core.account.core.interactor.GetPrivacyPolicyInteractor
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor
import com.m360.android.core.account.core.interactor.LogoutInteractor
import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Shows shared mode's switch at once, and the privacy policy's link once it is known; signing
 * out forgets the account and goes back to the landing screen.
 */
class SettingsPresenter @Inject constructor(
    private val view: SettingsContract.View,
    private val getSharedModeEnabledInteractor: GetSharedModeEnabledInteractor,
    private val setSharedModeEnabledInteractor: SetSharedModeEnabledInteractor,
    private val getPrivacyPolicyInteractor: GetPrivacyPolicyInteractor,
    private val logoutInteractor: LogoutInteractor,
) : SettingsContract.Presenter {

    /**
     * MainScope runs on the main thread, so the redraw after the fetch touches the view from that
     * thread.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * Cached so that a later redraw after a shared mode change keeps the link without fetching it
     * again.
     */
    private var privacyPolicyUrl: String? = null

    override fun start() {
        showSettings()
        scope.launch {
            // Any response other than Success gives null, so a failed fetch leaves the link
            // hidden.
            privacyPolicyUrl = (getPrivacyPolicyInteractor.execute() as? GetPrivacyPolicyInteractor.Response.Success)?.url
            showSettings()
        }
    }

    override fun onSharedModeEnabled(isEnabled: Boolean) {
        // Saved before the redraw, because showSettings reads the flag back from its interactor.
        // For example, with isEnabled true the switch redraws as on and the enabled message
        // follows.
        setSharedModeEnabledInteractor.execute(isEnabled)
        showSettings()
        view.showSharedModeEnabledMessage(
            if (isEnabled) R.string.settings_shared_mode_enabled else R.string.settings_shared_mode_disabled
        )
    }

    override fun onDisconnect() {
        // Logout runs before the redirect to landing is requested.
        logoutInteractor.execute()
        view.redirectToLanding()
    }

    private fun showSettings() =
        view.showSettings(SettingsUiModel(getSharedModeEnabledInteractor.execute(), privacyPolicyUrl))
}
