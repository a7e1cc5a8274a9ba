package com.m360.android.login.data.api

import retrofit2.Call
import retrofit2.http.POST

/**
 * The signed-in user's agreement to the privacy policy, given on the change-password step of
 * sign-in; Service360Interface holds it.
 */
interface PrivacyPolicyAgreementInterface {

    @POST("users/me/privacyPolicy/agreement")
    fun agreeToPrivacyPolicy(): Call<Unit>
}
