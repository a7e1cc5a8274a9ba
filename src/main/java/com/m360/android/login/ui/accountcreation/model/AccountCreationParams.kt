package com.m360.android.login.ui.accountcreation.model

import java.io.Serializable

/**
 * The invitation an account is created from: the invited mail and the invitation's token.
 */
data class AccountCreationParams(
    val mail: String,
    val invitationToken: String
) : Serializable
