/*
 * Builds HTTP clients through OkHttpModule and ApiModule the way the app's modules do, pointed at
 * a local ApiServer through the debug API port setting. The basic client underlies the other two.
 * The no-token client serves the token interface used to sign in, and the complex client adds
 * authentication, connectivity and language interceptors for the backend. The authentication
 * delegate reads the token field on each request and counts refusals. Robolectric provides the
 * application and the ConnectivityManager shadow used to cut connectivity.
 */
package com.m360.android.core.network

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.data.api.entity.AuthStandard
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository
import com.m360.android.core.di.OkHttpModule
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.network.interceptor.ConnectivityInterceptor
import com.m360.android.core.network.interceptor.LanguageInterceptor
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.core.utils.network.AppNetworkChecker
import com.m360.stubs.api.ApiServer
import android.net.ConnectivityManager
import java.io.IOException
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's own network stack, built as its modules build it, against the API stand-in that the
 * debug API port setting points it at.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {

    private val server = ApiServer().serve()

    private val application = RuntimeEnvironment.getApplication()

    /**
     * The server's port is written to the debug preferences and read back, so the port reaching
     * ApiConfig passes through SharedPreferencesDebugRepository.
     */
    private val config = ApiConfig(
        "7.13.0",
        "lms.example",
        SharedPreferencesDebugRepository(application).apply { setApiPort(server.port) }.getApiPort(),
    )

    /**
     * token is read by the authentication delegate on each request, and refusals counts
     * onTokenRefused calls.
     */
    private var token: String? = null
    private var refusals = 0

    private val okHttpModule = OkHttpModule()
    private val apiModule = ApiModule()
    private val moshi = apiModule.provideMoshi(emptySet())
    private val basicClient = okHttpModule.provideBasicClient()
    private val versionDelegate = object : ApiVersionInterceptor.Delegate {
        override fun onVersionUnsupported() = Unit
    }
    private val authenticationDelegate = object : AuthenticationInterceptor.Delegate {
        override fun getToken(): String? = token
        override fun onTokenRefused() {
            refusals++
        }
    }
    /**
     * Sign-in calls go through this client, which carries no token.
     */
    private val noTokenClient = okHttpModule.provideNoTokenClient(config, null, versionDelegate, basicClient)
    /**
     * On top of authentication, this client adds the connectivity check and a language interceptor
     * that always reports Locale.FRANCE.
     */
    private val complexClient = okHttpModule.provideComplexClient(
        config,
        null,
        versionDelegate,
        authenticationDelegate,
        ConnectivityInterceptor(AppNetworkChecker(application)),
        LanguageInterceptor(object : LocaleFinder {
            override fun getLocale(): Locale = Locale.FRANCE
        }),
        basicClient,
    )
    private val tokenInterface = apiModule.provideTokenInterface(
        config, ApiErrorReporterImpl(), moshi, noTokenClient, basicClient,
    )
    /**
     * All three clients are handed to provideApi keyed by OkHttpClientType.
     */
    private val backend = apiModule.provideBackend(
        apiModule.provideApi(
            config,
            ApiErrorReporterImpl(),
            moshi,
            mapOf(
                OkHttpClientType.BASIC to basicClient,
                OkHttpClientType.NO_TOKEN to noTokenClient,
                OkHttpClientType.COMPLEX to complexClient,
            ),
        )
    )

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `signing in gives the token that the next call sends`() {
        // The token from sign-in is stored in the field, and the complex client then sends it, so
        // the program loads as a member and nothing is refused.
        token = tokenInterface.getToken(AuthStandard("learner@lms.example", "learner-password", mobile = true))
            .execute().requireSuccessAndBody().token
        val program = ProgramNetworkRepository(backend).get("program-1")

        assertEquals("Onboarding", program.name)
        assertTrue(program.isMember)
        assertEquals(0, refusals)
    }

    @Test
    fun `a failed call raises what the repository promises`() {
        token = tokenInterface.getToken(AuthStandard("learner@lms.example", "learner-password"))
            .execute().requireSuccessAndBody().token

        // For an unknown program, the repository throws an IOException with the message "call
        // failed".
        val error = assertThrows(IOException::class.java) { ProgramNetworkRepository(backend).get("no-such-program") }

        assertEquals("call failed", error.message)
    }

    @Test
    fun `a refused token is reported`() {
        token = "not-a-token"

        // The server refuses the invalid token, so the call fails and the delegate is told exactly
        // once.
        assertFalse(backend.getProgram("program-1").execute().isSuccessful)
        assertEquals(1, refusals)
    }

    @Test
    @Suppress("DEPRECATION")
    fun `no connectivity stops a call before it reaches the server`() {
        token = tokenInterface.getToken(AuthStandard("learner@lms.example", "learner-password"))
            .execute().requireSuccessAndBody().token
        val manager = application.getSystemService(ConnectivityManager::class.java)!!
        // The current network info is kept so it can be restored after the offline check.
        val network = manager.activeNetworkInfo
        // With no active network, the connectivity interceptor throws IOException before any
        // request is sent.
        shadowOf(manager).setActiveNetworkInfo(null)

        assertThrows(IOException::class.java) { backend.addToOpenUsers("program-2").execute() }

        shadowOf(manager).setActiveNetworkInfo(network)
        // After restoring the network, program-2 is still not open to the user, which shows the
        // blocked addToOpenUsers never reached the server.
        assertFalse(backend.getProgram("program-2").execute().requireSuccessAndBody().isOpenUser)
    }
}
