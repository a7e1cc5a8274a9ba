/*
 * Checks that UploadAttempts leaves an offline attempt unsent when the local ApiServer refuses it.
 * The constructor makes a named Realm the default, so every getDefaultInstance call works on that
 * file. Each test stores a finished attempt, builds an OfflineApi that sends a bearer token for a
 * session opened for USER, runs upload, then counts the attempts still marked not uploaded. After
 * each test the server stops and the Realm file is deleted, so no stored attempt carries over to
 * the next test.
 */
package com.m360.android.offline

import com.m360.android.apitests.ApiModule
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository
import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.RealmTimelogElement
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.offline.data.api.OfflineApi
import com.m360.android.offline.sync.service.upload.UploadAttempts
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.lang.reflect.Proxy
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Attempts finished offline are sent to the API stand-in once the network is back.
 */
class OfflineSyncTest {

    /**
     * Started while the instance is built, and JUnit builds one instance per test, so each test
     * gets its own server and port.
     */
    private val server = ApiServer().serve()
    private val realmConfiguration = RealmConfiguration.Builder().name("offline-sync-test").build()

    /**
     * This must run before offlineAttempt or the assertion calls Realm.getDefaultInstance, or they
     * would open a different file.
     */
    init {
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    @After
    fun stop() {
        server.stop()
        // Realm will not delete a file while an instance of it is still open, so every
        // getDefaultInstance here is closed by use.
        Realm.deleteRealm(realmConfiguration)
    }

    @Test
    fun `an attempt the platform refuses stays to be sent`() {
        // The course id differs from the default course-1, and this is the attempt the test's name
        // says the platform refuses.
        offlineAttempt(finished = true, courseId = "course-unknown")

        // Any call on the second dependency throws UnsupportedOperationException, so this also
        // fails if upload reaches that dependency on this path.
        assertFalse(UploadAttempts(offlineApi(), unused(), OfflineAnalytics(AmplitudeManager)).upload(USER))
        // Exactly one attempt is stored, so a count of 1 means it kept uploaded set to false after
        // the failed upload.
        assertEquals(1, Realm.getDefaultInstance().use { it.where(RealmAttempt::class.java).equalTo("uploaded", false).count() })
    }

    /**
     * Returns the unmanaged object, not the copy that Realm stores, so later changes to it are not
     * saved.
     */
    private fun offlineAttempt(finished: Boolean, courseId: String = "course-1"): RealmAttempt {
        val attempt = RealmAttempt.createOfflineCourseAttempt(null, courseId, USER, null).apply {
            this.finished = finished
            // Using nanoTime gives each call a distinct answer id.
            collectedAnswers.add(RealmCollectedAnswer(id = "answer-${System.nanoTime()}", questionId = "question-1", questionType = "TRUE_FALSE", date = Date(), booleanAnswer = true))
            // The time log covers the last 60_000 ms, which is one minute ending now.
            offlineTimelogElements.add(RealmTimelogElement(Date(System.currentTimeMillis() - 60_000), Date()))
        }
        // copyToRealmOrUpdate replaces an attempt with the same primary key instead of adding a
        // duplicate.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(attempt) } }
        return attempt
    }

    private fun offlineApi(): OfflineApi {
        // The token is tied to USER, so the server sees the upload as coming from the same user
        // whose attempts are passed to upload.
        val token = server.sessions.open(USER)
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        // HTTP errors are ignored here, so a refusal shows only through upload's return value and
        // the stored flag.
        val reporter = object : ApiErrorReporter {
            override fun report(method: String, url: String, code: Int) = Unit
        }
        // Only the COMPLEX client type is supplied, and it carries the authorization interceptor.
        return Api(ApiConfig("v1", ApiServer.HOST, server.port), reporter, ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
            .create(OfflineApi::class.java)
    }

    /**
     * Builds a dynamic proxy for an interface T in which every method throws
     * UnsupportedOperationException with the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private companion object {
        const val USER = "user-learner"
    }
}
