/*
 * Holds the form state: error text per field, null when there is none, plus a loading flag.
 */
package com.m360.android.login.ui.accountcreation.model

data class AccountCreationUiModel(
    val firstNameError: String?,
    val lastNameError: String?,
    val passwordError: String?,
    val isLoading: Boolean
)
