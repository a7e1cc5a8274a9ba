package com.m360.android.login.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Creates the account a user was invited to. 409: the mail has an account already; 400: the
 * password is refused; 410: the invitation is no longer valid; 403: the user's group signs in
 * through its single sign-on only (the body holds its `identityProviderUrl`).
 */
interface AccountCreationInterface {

    @POST("users/create")
    fun createAccount(@Body body: Map<String, String>): Call<Void>
}
