/*
 * Uploads a file through PostAttachmentUploadInteractor and UploadManagerImpl to a local
 * ApiServer, then looks up the stored media. The API client from apiHttpClient is registered in
 * Koin as the only HttpClient before UploadManagerImpl is built with no arguments. The client
 * reads the mutable token on each request, so clearing it later makes the next upload go out
 * without a session.
 */
package com.m360.android.core.upload

import com.m360.android.apitests.ApiModule
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.upload.data.api.UploadManagerImpl
import com.m360.android.core.upload.interactor.PostAttachmentUploadInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.apiHttpClient
import com.m360.stubs.api.ApiServer
import com.m360.stubs.api.MediaEndpoints
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * A post's attachment goes to the API stand-in through the shared API client and becomes a media
 * of the sender's company.
 */
class UploadManagerImplTest {

    private val server = ApiServer().serve()

    /**
     * A var so the test can clear it; the client's token lambda reads its current value on each
     * request.
     */
    private var token: String? = server.sessions.open("user-learner")

    init {
        val client = apiHttpClient(ApiConfig("7.13.0", "lms.example", server.port), ApiModule().provideMoshi(emptySet())) { token }
        // Koin raises an error when started while a context is already running, so any earlier one
        // is stopped first.
        stopKoin()
        startKoin { modules(module { single<HttpClient> { client } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `an attached file becomes a media, its progress reported, and without a session it fails`() = runBlocking {
        // A 20,000-byte temporary file, deleted when the JVM exits.
        val file = File.createTempFile("whiteboard", ".png").apply { writeBytes(ByteArray(20_000) { it.toByte() }); deleteOnExit() }
        val interactor = PostAttachmentUploadInteractor(UploadManagerImpl())
        val progress = mutableListOf<Int>()

        // Every progress value the upload reports is appended here.
        val outcome = interactor.execute(file.path) { progress += it }
        // On failure the test throws an AssertionError that carries the outcome's text.
        val id = (outcome as? Either.First ?: throw AssertionError(outcome.toString())).value

        // The id returned is the key of the new media in the server's store.
        val media = server.store.find(MediaEndpoints.MEDIAS, id)!!
        assertEquals("image", media["type"])
        assertEquals("company-1", media["company"])
        // The media's name is the file's name without its extension.
        assertEquals(file.nameWithoutExtension, media["name"])
        // The last progress value reported is 100.
        assertEquals(100, progress.last())

        // Without a token the next request has no session, and the upload is expected to come back
        // as Either.Second.
        token = null
        assertTrue(interactor.execute(file.path) {} is Either.Second)
    }
}
