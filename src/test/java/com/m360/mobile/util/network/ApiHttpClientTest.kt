package com.m360.mobile.util.network

import com.m360.android.apitests.ApiModule
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.utils.api.entity.IdListArguments
import com.m360.stubs.api.ApiServer
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The shared APIs' client: relative paths reach the API, with the signed-in user's token, in JSON.
 */
class ApiHttpClientTest {

    private val server = ApiServer().serve()

    private val token = server.sessions.open("user-learner")

    private var signedIn = true

    private val client = apiHttpClient(
        ApiConfig("7.13.0", "lms.example", server.port),
        ApiModule().provideMoshi(emptySet()),
    ) { token.takeIf { signedIn } }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `a relative path reaches the API with the token`() = runBlocking {
        assertEquals("Onboarding", client.get<ApiProgram>(path = "programs/program-1").name)

        val widgets = client.post<Map<String, ApiProgramWidget>>(path = "programs/widgets") {
            contentType(ContentType.Application.Json)
            body = IdListArguments(listOf("program-2"))
        }
        assertEquals("Safety at work", widgets.getValue("program-2").name)

        signedIn = false
        assertThrows(ClientRequestException::class.java) { runBlocking { client.get<ApiProgram>("programs/program-1") } }
        Unit
    }
}
