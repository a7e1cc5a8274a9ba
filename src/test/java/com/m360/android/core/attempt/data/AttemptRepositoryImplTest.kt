/*
 * Runs AttemptRepositoryImpl over real HTTP against a local ApiServer, using Retrofit with the
 * app's Moshi, and against a Realm named attempts-test. The repository is lazy, so it is built
 * inside a test after openRealm has set the default Realm configuration. An OkHttp interceptor
 * adds a Bearer token from a session opened for user-learner to every request. tearDown deletes
 * the Realm file and stops the server. Stopping the server partway through a test shows which
 * reads are served from Realm and which need the network.
 */
package com.m360.android.core.attempt.data

import com.m360.android.apitests.ApiModule
import com.m360.android.core.attempt.core.entity.answer.OpenCollectedAnswer
import com.m360.android.core.attempt.data.api.AttemptNetworkRepository
import com.m360.android.core.attempt.data.realm.AttemptRealmRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.stubs.api.ApiServer
import com.m360.stubs.api.QuestionEndpoints
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * An attempt read from the API stand-in is kept for offline use; offline attempts are made once
 * per course until a new one is asked for.
 */
class AttemptRepositoryImplTest {

    /**
     * The server starts when the test instance is constructed, so each test method gets its own
     * server.
     */
    private val server = ApiServer().serve()
    private val config = RealmConfiguration.Builder().name("attempts-test").build()

    private val repository: AttemptRepositoryImpl by lazy {
        // The session token is captured once and sent on every request by the interceptor below.
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val backend = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
            .create(Service360Interface::class.java)
        AttemptRepositoryImpl(AttemptNetworkRepository(backend), AttemptRealmRepository())
    }

    /**
     * Code that uses the default Realm writes to attempts-test, which tearDown deletes after each
     * test.
     */
    @Before
    fun openRealm() = Realm.setDefaultConfiguration(config)

    @After
    fun tearDown() {
        Realm.deleteRealm(config)
        server.stop()
    }

    @Test
    fun `an attempt read with its open answers is served offline afterwards`() {
        // Seeds a stored open-question response for attempt-1, so the online read carries an open
        // answer with text "Mine" and one media id.
        server.store.save(
            QuestionEndpoints.RESPONSES,
            mutableMapOf(
                "_id" to "attempt-1:question-open", "question" to "question-open", "attempt" to "attempt-1",
                "user" to "user-learner", "qtype" to "open", "self" to mapOf("text" to "Mine", "medias" to listOf("media-image-1")),
            ),
        )
        val reference = repository.getCourseAttemptReference("course-1")!!
        assertEquals("program-1", reference.programId)
        assertNull(reference.freeAttempt)

        // With force = true the attempt is read from the network, and it is also expected to be
        // kept for later offline reads.
        val online = repository.getAttempt("attempt-1", force = true)!!
        assertEquals(OpenCollectedAnswer("Mine", listOf("media-image-1")), online.responses!!.single().collectedAnswer)

        // With the server down, force = false must return an attempt equal to the online one from
        // Realm, while force = true finds no network and yields null.
        server.stop()
        assertEquals(online, repository.getAttempt("attempt-1", force = false))
        assertNull(repository.getAttempt("attempt-1", force = true))
    }

    @Test
    fun `the offline attempt at a course is reused until a new one is asked for`() {
        // Offline attempts get ids prefixed "offline_". Asking again with the same user, course
        // and program returns the same attempt, while forceNew or a different programId gives a
        // new one.
        val first = repository.getOfflinePlayerAttempt("user-learner", "course-1", null, forceNew = false)
        assertTrue(first.id.startsWith("offline_"))
        assertEquals(first, repository.getOfflinePlayerAttempt("user-learner", "course-1", null, forceNew = false))
        assertNotEquals(first.id, repository.getOfflinePlayerAttempt("user-learner", "course-1", null, forceNew = true).id)
        assertNotEquals(first.id, repository.getOfflinePlayerAttempt("user-learner", "course-1", "program-1", forceNew = false).id)
    }
}
