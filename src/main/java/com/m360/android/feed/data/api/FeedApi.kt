package com.m360.android.feed.data.api

import com.m360.android.feed.data.api.entity.ApiFeedItem

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    /**
     * The signed-in user's main feed, newest first: at most [limit] entries older than [before].
     */
    @GET("feed")
    fun getMainFeed(
        @Query("before") before: String?,
        @Query("limit") limit: Int,
    ): Call<List<ApiFeedItem>>

    /**
     * The feed of one program, group or user ([collection] "programs", "groups" or "users").
     */
    @GET("feed/{collection}/{id}")
    fun getFeed(
        @Path("collection") collection: String,
        @Path("id") id: String,
        @Query("before") before: String?,
        @Query("limit") limit: Int,
    ): Call<List<ApiFeedItem>>
}
