package com.m360.android.login.data.api

import com.m360.android.core.account.data.api.entity.ApiSso
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The sign-in calls made before anyone is signed in, besides the token itself: TokenInterface
 * holds them.
 */
interface LoginTokenInterface {

    /** The single sign-ons of the user [mail]; 404 when no user has this mail. */
    @GET("auth/sso")
    fun getSsos(@Query("mail") mail: String): Call<List<ApiSso>>

    /** The single sign-on a group set up; 404 when it has none. */
    @GET("groups/{groupId}/sso")
    fun getSsoForGroup(@Path("groupId") groupId: String): Call<ApiSso>

    /** Mails the user [body]`["mail"]` a link to choose a new password. */
    @POST("auth/password/reset")
    fun resetPassword(@Body body: Map<String, String>): Call<Void>
}
