/*
 * Checks that NetworkReactionsRepository, built over Retrofit against a local ApiServer, reports a
 * refused deleteReaction as Either.Second instead of throwing.
 */
package com.m360.android.core.reactions.data.api

import com.m360.android.apitests.ApiModule
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A reaction call the API refuses comes back from the repository as a failure.
 */
class NetworkReactionsRepositoryTest {

    private val server = ApiServer().serve()

    /**
     * Opens a session for the given user and builds a repository whose every request carries that
     * session's bearer token.
     */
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

    /**
     * Each test instance starts its own server, so it is stopped after every test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun `a failed call comes back as a failure`() {
        val learner = repositoryOf("user-learner")

        // The server refuses this deletion for the learner, and the test expects the repository to
        // return Either.Second.
        assertTrue(learner.deleteReaction(CourseElementType.SHEETS, "sheet-1", ReactionType.OUTDATED) is Either.Second)
    }
}
