package com.m360.android.core.network.apiinterface

import com.m360.android.core.account.data.api.entity.ApiTokenResponse
import com.m360.android.core.account.data.api.entity.AuthStandard
import com.m360.android.login.data.api.LoginTokenInterface
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The calls made before anyone is signed in, on the client that sends no token; the sign-in
 * lookups come from LoginTokenInterface.
 */
interface TokenInterface : LoginTokenInterface {

    /** Signs in with a mail and a password: the token of the user's next calls. */
    @POST("auth/token")
    fun getToken(@Body auth: AuthStandard): Call<ApiTokenResponse>
}
