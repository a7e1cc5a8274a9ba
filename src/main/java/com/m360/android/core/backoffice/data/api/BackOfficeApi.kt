/*
 * Retrofit interface that POSTs a mail as the JSON body to the back office token endpoint and
 * returns a call carrying the token reply.
 */
package com.m360.android.core.backoffice.data.api

import com.m360.android.core.backoffice.data.api.entity.ApiMobileBackofficeResponse
import com.m360.android.core.backoffice.data.api.entity.BackOfficeTokenBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BackOfficeApi {
    @POST("backoffice/mobile/token")
    fun getToken(@Body body: BackOfficeTokenBody): Call<ApiMobileBackofficeResponse>
}
