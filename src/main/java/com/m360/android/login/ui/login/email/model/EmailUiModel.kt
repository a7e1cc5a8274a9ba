/*
 * State the email screen renders; emailError holds resolved text or null.
 */
package com.m360.android.login.ui.login.email.model

data class EmailUiModel(
    val email: String,
    val emailList: List<String>,
    val emailError: String?,
    val isLoading: Boolean
)
