package com.m360.mobile.path

import com.m360.android.apitests.ApiModule
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.database.createM360Database
import com.m360.mobile.path.core.entity.PathTracking.Accessibility
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.data.NetworkPathRepository
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.network.apiHttpClient
import com.m360.mobile.workspace.data.CachedPathWorkspaceRepository
import com.m360.mobile.workspace.data.api.PathWorkspaceApi
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Enrolling in a path by oneself against the API stand-in: the path's tracking opens its steps in
 * order, and the path workspace kept in the shared database holds the path.
 */
@RunWith(RobolectricTestRunner::class)
class PathEnrolmentTest {

    private val server = ApiServer().serve()
    private val client = apiHttpClient(ApiConfig("7.13.0", "lms.example", server.port), ApiModule().provideMoshi(emptySet())) {
        server.sessions.open(USER)
    }
    private val pathRepository = NetworkPathRepository(PathApi(client))
    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
        if (method.name == "getAccountUser") Either.first<AccountUser, Throwable>(object : AccountUser { override val id = USER }) else null
    } as AccountRepository
    private val database = createM360Database(RuntimeEnvironment.getApplication(), name = null)

    @Test
    fun `self-enrolment opens the path's first step and keeps the path in the workspace`() = runBlocking {
        val before = pathRepository.getPathTracking(PATH, USER).getOrThrow()
        assertFalse(before.isEnrolled)
        assertTrue(before.stepTrackings.all { it.accessibility == Accessibility.NotEnrolled })

        val response = SelfEnrollToPathInteractor(account, pathRepository).enroll(SelfEnrollToPathInteractor.Request(PATH))

        val tracking = (response as SelfEnrollToPathInteractor.Response.Success).pathTracking
        assertTrue(tracking.isEnrolled)
        assertEquals(
            listOf(Accessibility.Accessible, Accessibility.Linearity, Accessibility.Linearity),
            tracking.stepTrackings.map { it.accessibility },
        )
        assertEquals("program-1", tracking.stepTrackings[1].step.sessionId)

        val fetched = CachedPathWorkspaceRepository(PathWorkspaceApi(client), database.pathWorkspaceQueries)
            .getPathWorkspace(USER, Duration.ZERO).getOrThrow()
        server.stop()
        val stored = CachedPathWorkspaceRepository(PathWorkspaceApi(client), database.pathWorkspaceQueries)
            .getPathWorkspace(USER, 1.days).getOrThrow()
        assertEquals(setOf(PATH), fetched.openAccess)
        assertEquals(fetched, stored)
    }

    private companion object {
        const val USER = "user-learner"
        const val PATH = "path-1"
    }
}
