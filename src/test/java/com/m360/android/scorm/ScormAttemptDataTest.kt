package com.m360.android.scorm

import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormUser
import com.m360.android.scorm.core.entity.ScormVersion
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.api.ScormApi
import com.m360.stubs.api.ApiServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ScormAttemptDataTest {

    private val server = ApiServer().serve()

    @After
    fun tearDown() = server.stop()

    @Test
    fun updatedScormDataIsSavedToTheAttemptAndSent() {
        val repository = NetworkScormAttemptRepository(scormApi(server.sessions.open("user-learner")))
        val launched = ScormAttempt(scormVersion = ScormVersion.V12, user = ScormUser("user-learner", "Lee Learner"))
        val committed = """{"sharedData":{"visits":2},"activities":{"item-quiz":{"cmi.core.score.raw":"80","cmi.core.lesson_status":"passed"}}}"""

        val updated = ScormAttemptUpdater(ScormScoreExtractor()).update(launched, committed)
        repository.saveScormAttempt("attempt-1", updated)

        assertEquals(80, updated.score)
        assertEquals(updated, repository.getScormAttempt("attempt-1", "scorm-welcome"))
    }

    private fun scormApi(token: String): ScormApi {
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val reporter = object : ApiErrorReporter {
            override fun report(method: String, url: String, code: Int) = Unit
        }
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return Api(ApiConfig("v1", "localhost", server.port), reporter, moshi, mapOf(OkHttpClientType.COMPLEX to client))
            .create(ScormApi::class.java)
    }
}
