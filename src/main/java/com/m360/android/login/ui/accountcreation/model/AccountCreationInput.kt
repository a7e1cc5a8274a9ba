/*
 * Holds the names and password a user enters to create an invited account.
 */
package com.m360.android.login.ui.accountcreation.model

data class AccountCreationInput(
    val firstName: String,
    val lastName: String,
    val password: String
)
