package com.m360.android.login.core.model

/**
 * What the user typed on the change-password step.
 */
data class ChangePasswordUserInput(
    val oldPassword: String,
    val newPassword: String,
    val repeatNewPassword: String,
    val explicitConsent: Boolean
)
