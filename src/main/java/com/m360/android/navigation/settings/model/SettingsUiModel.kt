package com.m360.android.navigation.settings.model

/** The settings: shared mode on or off, and the privacy policy's link when there is one. */
data class SettingsUiModel(
    val isSharedModeEnabled: Boolean,
    val privacyPolicyUrl: String?,
) {
    val isPrivacyPolicyUrlVisible: Boolean get() = privacyPolicyUrl != null
}
