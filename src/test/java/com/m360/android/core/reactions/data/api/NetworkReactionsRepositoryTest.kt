package com.m360.android.core.reactions.data.api

import com.m360.android.apitests.ApiModule
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Reactions go to the API stand-in and come back through the repository.
 */
class NetworkReactionsRepositoryTest {

    private val server = ApiServer().serve()

    private fun repositoryOf(userId: String): NetworkReactionsRepository {
        val token = server.sessions.open(userId)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        val backend = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
            .create(Service360Interface::class.java)
        return NetworkReactionsRepository(backend)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `posted reactions are read back under their kind, and a deleted one is gone`() {
        val learner = repositoryOf("user-learner")

        assertTrue(learner.postReaction("course-1", CourseElementType.SHEETS, "sheet-1", ReactionType.LIKE) is Either.First)
        assertTrue(learner.postReaction("course-1", CourseElementType.SHEETS, "sheet-1", ReactionType.LEARNED) is Either.First)
        learner.postReaction("course-1", CourseElementType.MEDIAS, "sheet-1", ReactionType.CONFUSED)

        val reactions = (learner.getReactions(CourseElementType.SHEETS, "sheet-1") as Either.First).value
        val lee = listOf(ReactedUser("user-learner", "Lee Learner"))
        assertEquals(lee, reactions.likes)
        assertEquals(lee, reactions.learned)
        assertEquals(emptyList<ReactedUser>(), reactions.confused)

        assertTrue(learner.deleteReaction(CourseElementType.SHEETS, "sheet-1", ReactionType.LIKE) is Either.First)
        val afterDelete = (learner.getReactions(CourseElementType.SHEETS, "sheet-1") as Either.First).value
        assertEquals(emptyList<ReactedUser>(), afterDelete.likes)
        assertEquals(lee, afterDelete.learned)
    }

    @Test
    fun `a failed call comes back as a failure`() {
        val learner = repositoryOf("user-learner")

        assertTrue(learner.deleteReaction(CourseElementType.SHEETS, "sheet-1", ReactionType.OUTDATED) is Either.Second)
    }
}
