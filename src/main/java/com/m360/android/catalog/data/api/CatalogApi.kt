package com.m360.android.catalog.data.api

import com.m360.android.catalog.data.api.entity.ApiCatalogSection
import retrofit2.Call
import retrofit2.http.GET

/**
 * The signed-in user's catalog. Paths are relative to the API's base URL.
 */
interface CatalogApi {
    @GET("catalog")
    fun getCatalog(): Call<List<ApiCatalogSection>>
}
