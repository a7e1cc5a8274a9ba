package com.m360.android.search.data.api

import com.m360.android.search.data.api.entity.ApiSearchResults
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The platform's search. Paths are relative to the API's base URL.
 */
interface SearchApi {

    /** [filters]: the kinds of result searched, comma-separated (see ApiSearchFilterMapper). */
    @GET("search")
    fun getSearchResults(
        @Query("query") searchString: String,
        @Query("page") page: Int,
        @Query("filters") filters: String,
    ): Call<ApiSearchResults>
}
