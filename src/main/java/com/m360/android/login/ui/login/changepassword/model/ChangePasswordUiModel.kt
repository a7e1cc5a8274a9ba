/*
 * State of the change-password form: the consent terms to show when not null, a loading flag, and
 * error text per field, with no errors by default.
 */
package com.m360.android.login.ui.login.changepassword.model

data class ChangePasswordUiModel(
    val explicitConsentTermsHtml: CharSequence?,
    val isLoading: Boolean,
    val oldPasswordError: String? = null,
    val newPasswordError: String? = null,
    val repeatNewPasswordError: String? = null
)
