/*
 * Retrofit interface that fetches one company by id with a GET on companies/{id}, parsed into
 * ApiCompany.
 */
package com.m360.android.core.company.data.api

import com.m360.android.core.company.data.api.entity.ApiCompany
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CompanyApi {
    @GET("companies/{id}")
    fun getCompany(@Path("id") id: String): Call<ApiCompany>
}
