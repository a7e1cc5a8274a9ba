/*
 * Declares the forum endpoints as Retrofit calls. Each method only builds an unstarted Call, which
 * the caller then runs, for example through executeToOutcome. Path parts fill the {} slots in each
 * route, and query parameters append to the URL.
 */
package com.m360.android.forum.data.api

import com.m360.android.core.course.data.api.entity.ApiCourseElementType
import com.m360.android.forum.data.api.entity.ApiBestGroup
import com.m360.android.forum.data.api.entity.ApiBetterGroup
import com.m360.android.forum.data.api.entity.ApiElementForum
import com.m360.android.forum.data.api.entity.ApiForumCount
import com.m360.android.forum.data.api.entity.ApiSuggestion
import com.m360.android.forum.data.api.entity.BetterGroupArgs
import com.m360.android.forum.data.api.entity.PostArgs
import com.m360.android.forum.data.api.entity.ReplyArgs
import com.m360.android.forum.data.api.entity.ReplyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The forums: their posts and replies, mention suggestions and the group to publish in. */
interface ForumApi {

    /**
     * Answers with the new post's _id in a ReplyResponse, the same type the reply endpoint
     * returns.
     */
    @POST("posts")
    fun post(@Body args: PostArgs): Call<ReplyResponse>

    @POST("posts/{id}/replies")
    fun reply(@Path("id") postId: String, @Body args: ReplyArgs): Call<ReplyResponse>

    /**
     * The parameter order differs from the route: the id comes first here, though {collection}
     * precedes {id} in the path.
     */
    @GET("forums/{collection}/{id}")
    fun getForumPosts(
        @Path("id") targetId: String,
        @Path("collection") collection: String,
    ): Call<ApiElementForum>

    /**
     * Unlike getForumPosts, the collection here is typed as a course-element type rather than a
     * String, so only those types fit this call.
     */
    @GET("forums/{collection}/{id}/count")
    fun getForumPostsCount(
        @Path("id") targetId: String,
        @Path("collection") collection: ApiCourseElementType,
    ): Call<ApiForumCount>

    /**
     * Retrofit leaves out a query parameter whose value is null. A suggestion request without a
     * course or program session therefore sends only q, targetCollection and any targetId.
     */
    @GET("mentions/suggestions")
    fun getSuggestions(
        @Query("q") queryString: String,
        @Query("targetId") targetId: String?,
        @Query("targetCollection") targetCollection: String,
        @Query("courseId") courseId: String?,
        @Query("programSessionId") programSessionId: String?,
    ): Call<List<ApiSuggestion>>

    /**
     * This lookup is a POST because BetterGroupArgs, with both id lists, travels in the body. The
     * extension below builds that body from plain arguments.
     */
    @POST("mentions/betterGroup")
    fun getBetterGroup(@Body args: BetterGroupArgs): Call<ApiBetterGroup>

    /**
     * Takes no arguments and answers with one group id.
     */
    @GET("groups/bestForPublishing")
    fun getBestGroupForPublishing(): Call<ApiBestGroup>
}

/** The mentions of a post checked against the group it goes to; the ids travel in the body. */
fun ForumApi.getBetterGroup(
    currentBestGroupId: String,
    checkRelatedMentions: Boolean,
    userMentions: List<String>,
    groupRelatedMentions: List<String>,
): Call<ApiBetterGroup> = getBetterGroup(
    BetterGroupArgs(currentBestGroupId, checkRelatedMentions, userMentions, groupRelatedMentions)
)
