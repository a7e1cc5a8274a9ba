package com.m360.android.core.user.data.api

import com.m360.android.core.account.data.api.entity.ChangePwdArgs
import com.m360.android.core.account.data.api.entity.SetPwdArgs
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The signed-in user's password.
 */
interface PasswordApi {
    @PUT("users/me/password")
    fun changePassword(@Body args: ChangePwdArgs): Call<Unit>

    /** Replaces the password an account was created with. */
    @PUT("users/me/password/default")
    fun setDefaultPassword(@Body args: SetPwdArgs): Call<Unit>
}
