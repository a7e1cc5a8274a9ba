/*
 * Declares the platform's REST calls for Retrofit, which Api.create turns into a working object.
 * Each method returns an unexecuted Call: its HTTP verb and path come from the annotation, @Path
 * arguments fill the braces in that path, and any @Body argument is written as JSON by the Moshi
 * converter. Callers run the Call themselves, for instance through executeToOutcome as
 * NetworkGroupRepository does. The POST lookups that carry ids in the body return a map. Methods
 * of PrivacyPolicyAgreementInterface come along through inheritance.
 */
package com.m360.android.core.network.apiinterface

import com.m360.android.core.account.data.api.entity.ApiMe
import com.m360.android.core.attempt.data.api.entity.ApiAttempt
// core: attempts, course elements, corrections
import com.m360.android.core.attempt.data.api.entity.ApiDetailedAttempt
import com.m360.android.core.courseelement.data.api.entity.ApiMedia
import com.m360.android.core.courseelement.data.api.entity.ApiQuestion
import com.m360.android.core.courseelement.data.api.entity.ApiQuestionCorrection
import com.m360.android.core.courseelement.data.api.entity.ApiSheet
import com.m360.android.core.course.data.api.entity.ApiCourse
import com.m360.android.core.course.data.api.entity.ApiCourseVisibility
import com.m360.android.core.course.data.api.entity.ApiSummarizedCourse
import com.m360.android.core.group.data.api.entity.ApiGroup
import com.m360.android.core.group.data.api.entity.GroupCacheArgument
import com.m360.android.core.program.data.api.entity.ApiAddToOpenUsersResponse
import com.m360.android.core.program.data.api.entity.ApiClassroomSlot
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramSessionVisibility
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.program.data.api.entity.RegistrationRequestArgs
import com.m360.android.core.reactions.data.api.entity.ApiReactions
import com.m360.android.core.reactions.data.api.entity.PostReactionArgs
import com.m360.android.core.stats.data.api.entity.ApiUserStats
import com.m360.android.core.user.data.api.entity.ApiUser
import com.m360.android.core.user.data.api.entity.UpdatePortraitArgs
import com.m360.android.profile.edit.core.entity.UpdateBannerArgs
import com.m360.android.profile.edit.core.entity.UpdateProfileArgs
import com.m360.android.core.utils.api.entity.IdListArguments
import com.m360.android.forum.data.api.entity.ApiAttachmentMedia
import com.m360.android.login.data.api.PrivacyPolicyAgreementInterface
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The platform's API as the signed-in user calls it. Paths are relative to the API's base URL.
 */
interface Service360Interface : PrivacyPolicyAgreementInterface {

    // region - the signed-in user
    @GET("users/me")
    fun getMe(): Call<ApiMe>

    /**
     * A PUT with UpdatePortraitArgs as the JSON body; the response type Unit gives callers no data
     * back.
     */
    @PUT("users/me/portrait")
    fun updatePortrait(@Body args: UpdatePortraitArgs): Call<Unit>

    /**
     * Stats for any user id, not only the signed-in one; the id fills {id}.
     */
    @GET("users/{id}/stats")
    fun getUserStats(@Path("id") userId: String): Call<ApiUserStats>

    /**
     * The token map is sent as a JSON object with one key per map entry.
     */
    @PUT("users/me/pushToken")
    fun updatePushToken(@Body token: Map<String, String>): Call<Unit>
    // endregion

    // region - users
    @GET("users/{id}")
    fun getUser(@Path("id") id: String): Call<ApiUser>

    /**
     * A batch lookup: the ids travel in the POST body rather than the URL, and the answer is a map
     * from string keys to users.
     */
    @POST("users/cache")
    fun getUsers(@Body ids: IdListArguments): Call<Map<String, ApiUser>>
    // endregion

    // region - groups
    @POST("groups/cache")
    fun getGroups(@Body args: GroupCacheArgument): Call<Map<String, ApiGroup>>
    // endregion

    // region - programs
    @GET("programs/{id}")
    fun getProgram(@Path("id") id: String): Call<ApiProgram>

    /**
     * Two path variables each fill their own segment, so swapping programId and classroomId asks
     * for a different resource.
     */
    @GET("programs/{programId}/classrooms/{classroomId}/slot")
    fun getClassroomSlot(
        @Path("programId") programId: String,
        @Path("classroomId") classroomId: String,
    ): Call<ApiClassroomSlot>

    /**
     * Visibility for one program, decoded into ApiProgramSessionVisibility.
     */
    @GET("programs/{id}/visibility")
    fun getProgramSessionVisibility(@Path("id") id: String): Call<ApiProgramSessionVisibility>

    /**
     * The status of one program, read by its id.
     */
    @GET("programs/{id}/status")
    fun getProgramStatus(@Path("id") id: String): Call<ApiProgramStatus>

    /**
     * A batch call like getUsers: ids go in the body and answers come back in a map keyed by
     * string.
     */
    @POST("programs/widgets")
    fun getProgramsWidget(@Body ids: IdListArguments): Call<Map<String, ApiProgramWidget>>

    /**
     * Returns a plain list of strings rather than full user objects.
     */
    @GET("programs/{id}/users")
    fun getProgramUsers(@Path("id") programId: String): Call<List<String>>

    /**
     * POST here and DELETE in removeFromOpenUsers hit the same path; only the verb differs.
     */
    @POST("programs/{id}/openUsers")
    fun addToOpenUsers(@Path("id") id: String): Call<ApiAddToOpenUsersResponse>

    /**
     * The same path as addToOpenUsers, with DELETE and no body; the answer carries no data.
     */
    @DELETE("programs/{id}/openUsers")
    fun removeFromOpenUsers(@Path("id") programId: String): Call<Unit>

    /**
     * Sends RegistrationRequestArgs as the body of a POST under the program's
     * registrationRequests.
     */
    @POST("programs/{id}/registrationRequests")
    fun requestProgramRegistration(
        @Path("id") id: String,
        @Body args: RegistrationRequestArgs,
    ): Call<Unit>

    /**
     * DELETE on the same registrationRequests path; it takes only the program id, with no body and
     * no request id.
     */
    @DELETE("programs/{id}/registrationRequests")
    fun cancelProgramRegistrationRequest(@Path("id") id: String): Call<Unit>
    // endregion

    // region - courses
    @GET("courses/{id}")
    fun getCourse(@Path("id") id: String): Call<ApiCourse>

    /**
     * Visibility for one course, decoded into ApiCourseVisibility.
     */
    @GET("courses/{id}/visibility")
    fun getCourseVisibility(@Path("id") id: String): Call<ApiCourseVisibility>

    /**
     * A batch call returning summarized courses keyed by string, with the ids in the POST body.
     */
    @POST("courses/widgets")
    fun getCoursesWidget(@Body ids: IdListArguments): Call<Map<String, ApiSummarizedCourse>>

    /** The signed-in user's latest attempt at a course. */
    @GET("courses/{id}/attempt")
    fun getAttemptByCourseId(@Path("id") courseId: String): Call<ApiAttempt>
    // endregion

    // region - reactions
    @GET("reactions/{elementType}/{elementId}")
    fun getReactions(
        @Path("elementType") elementType: String,
        @Path("elementId") elementId: String,
    ): Call<ApiReactions>

    /**
     * elementType, elementId and reaction all sit in the path, and Retrofit URL-encodes each one.
     * PostReactionArgs is sent as the body.
     */
    @POST("reactions/{elementType}/{elementId}/{reaction}")
    fun postReaction(
        @Path("elementType") elementType: String,
        @Path("elementId") elementId: String,
        @Path("reaction") reaction: String,
        @Body args: PostReactionArgs,
    ): Call<Unit>

    /**
     * The same three path values as postReaction, but DELETE with no body.
     */
    @DELETE("reactions/{elementType}/{elementId}/{reaction}")
    fun deleteReaction(
        @Path("elementType") elementType: String,
        @Path("elementId") elementId: String,
        @Path("reaction") reaction: String,
    ): Call<Unit>
    // endregion

    // region - forum likes
    @PUT("posts/{id}/likes")
    fun likePost(@Path("id") postId: String): Call<Unit>

    /**
     * DELETE on the path that likePost PUTs to; only the verb differs.
     */
    @DELETE("posts/{id}/likes")
    fun unlikePost(@Path("id") postId: String): Call<Unit>

    /**
     * Reply likes nest the reply id under its post, so both ids are needed.
     */
    @PUT("posts/{postId}/replies/{replyId}/likes")
    fun likeReply(@Path("postId") postId: String, @Path("replyId") replyId: String): Call<Unit>

    /**
     * The counterpart of likeReply: DELETE on the same path.
     */
    @DELETE("posts/{postId}/replies/{replyId}/likes")
    fun unlikeReply(@Path("postId") postId: String, @Path("replyId") replyId: String): Call<Unit>

    /** A media attached to a forum message. */
    @GET("medias/{id}")
    fun getAttachmentMedia(@Path("id") id: String): Call<ApiAttachmentMedia>
    // endregion

    // region - profile edit
    @PUT("users/me")
    fun updateProfile(@Body args: UpdateProfileArgs): Call<Unit>

    /**
     * A PUT of UpdateBannerArgs to users/me/banner; no data comes back.
     */
    @PUT("users/me/banner")
    fun updateBanner(@Body args: UpdateBannerArgs): Call<Unit>
    // endregion

    // region - home: likes on feed entries and replies
    @POST("likes/{collection}/{id}")
    fun like(
        @Path("collection") collection: String,
        @Path("id") id: String,
    ): Call<Unit>

    /**
     * Mirrors like: the same collection and id path, with DELETE instead of POST.
     */
    @DELETE("likes/{collection}/{id}")
    fun unlike(
        @Path("collection") collection: String,
        @Path("id") id: String,
    ): Call<Unit>
    // endregion

    // region - core: attempts, course elements and corrections
    @GET("attempts/{id}")
    fun getAttempt(@Path("id") id: String): Call<ApiDetailedAttempt>

    /**
     * The same medias/{id} path as getAttachmentMedia, but the answer is decoded into ApiMedia
     * instead of ApiAttachmentMedia.
     */
    @GET("medias/{id}")
    fun getMedia(@Path("id") id: String): Call<ApiMedia>

    /**
     * One sheet by id, decoded into ApiSheet.
     */
    @GET("sheets/{id}")
    fun getSheet(@Path("id") id: String): Call<ApiSheet>

    /**
     * One question by id, decoded into ApiQuestion.
     */
    @GET("questions/{id}")
    fun getQuestion(@Path("id") id: String): Call<ApiQuestion>

    /**
     * Polls use their own polls path but decode into the same ApiQuestion type as questions.
     */
    @GET("polls/{id}")
    fun getPoll(@Path("id") id: String): Call<ApiQuestion>

    /**
     * courseId goes in the query string, so the URL is questions/{id}/correction followed by
     * ?course= and the id.
     */
    @GET("questions/{id}/correction")
    fun getQuestionCorrection(@Path("id") id: String, @Query("course") courseId: String): Call<ApiQuestionCorrection>
    // endregion
}
