/*
 * Checks how ProgramRepositoryImpl chooses between its stored Realm copy and the network, and how
 * it fills classroom modules. The repository talks to a local ApiServer through Retrofit and
 * stores into a Realm file named programs-test. Its account repository, workspace DAO and network
 * checker are proxies from fake, each giving one fixed answer to every call. Tests change what the
 * API serves by editing server.store directly between loads.
 */
package com.m360.android.core.program.data

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.program.data.mapper.ModuleMapper
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.mapper.UserAttemptMapper
import com.m360.android.core.program.data.realm.ProgramRealmRepository
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.core.training.mapper.GroupsLibraryMapper
import com.m360.android.core.training.mapper.SkillsMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Programs come from the API stand-in and are kept in the Realm stand-in.
 */
class ProgramRepositoryImplTest {

    private val server = ApiServer().serve()
    private val realmConfiguration = RealmConfiguration.Builder().name("programs-test").build()
    /**
     * Assigned in init, once the backend and the proxies it needs are built.
     */
    private val repository: ProgramRepositoryImpl

    init {
        Realm.setDefaultConfiguration(realmConfiguration)
        // Opened before the interceptor below captures it, so every request carries this user's
        // session.
        val token = server.sessions.open(USER)
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val backend = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
            .create(Service360Interface::class.java)
        val account = AccountUser(USER, "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now())
        // Every method returns the same successful account.
        val accountRepository = fake<AccountRepository> { Either.first<AccountUser, Throwable>(account) }
        // Every call returns a successful Unit and keeps nothing, so no workspace data is stored
        // or read back.
        val workspaceDao = fake<SessionWorkspaceDao> { Either.first<Unit, Throwable>(Unit) }
        val summarizedProgramMapper = SummarizedProgramMapper(DurationMapper())
        repository = ProgramRepositoryImpl(
            accountRepository,
            workspaceDao,
            ProgramRealmRepository(
                accountRepository,
                workspaceDao,
                ProgramStatusMapper(UserAttemptMapper()),
                ProgramMapper(GroupsLibraryMapper(), SkillsMapper(), ModuleMapper(), DurationMapper()),
                summarizedProgramMapper,
            ),
            ProgramNetworkRepository(backend),
            RealmSharedModeSource(RealmInstanceProviderImpl()),
            summarizedProgramMapper,
            fake<NetworkChecker> { true },
        )
    }

    @After
    fun stop() {
        server.stop()
        Realm.deleteRealm(realmConfiguration)
    }

    @Test
    fun `a stored program is served while fresh enough and refreshed from the network once older`() {
        // Stored programs younger than 500 ms are served as they are; older ones are fetched
        // again.
        val freshness = Duration.millis(500)
        // Nothing is stored yet, so this first load comes from the network and is then kept in
        // Realm.
        assertEquals("Onboarding", load(freshness).name)

        // The server now serves a new name, but the stored copy is still under 500 ms old, so the
        // old name is returned.
        server.store.find("programs", "program-1")!!["name"] = "Onboarding 2"
        assertEquals("Onboarding", load(freshness).name)

        // 600 ms exceeds the 500 ms window, so the next load goes to the network and gets the new
        // name.
        Thread.sleep(600)
        assertEquals("Onboarding 2", load(freshness).name)
        // A second read still gives the new name, so the refreshed copy replaced the old one.
        assertEquals("Onboarding 2", load(freshness).name)
    }

    @Test
    fun `a network failure is reported even when a stale program is stored`() {
        // Stores program-1 while the server is still up.
        load(Duration.millis(500))
        // With the server stopped, every request fails.
        server.stop()
        // Waits past the 500 ms window, so the stored copy counts as stale and a network call is
        // needed.
        Thread.sleep(600)

        // The repository reports the failed call as Either.Second rather than falling back to the
        // stale stored copy.
        assertEquals(true, repository.getProgram("program-1", USER, Duration.millis(500)) is Either.Second)
    }

    @Test
    fun `classroom modules of a program with slots are filled from their slot`() {
        // Edits the server's own map for program-1, so the next load returns the changed modules.
        val program = server.store.find("programs", "program-1")!!
        // Only modules that have a classroomId get a synchronousEvent pointing at slot-1; the
        // others are copied unchanged.
        program["modules"] = (program["modules"] as List<*>).map {
            (it as Map<*, *>).toMutableMap().apply { if (get("classroomId") != null) put("synchronousEvent", "slot-1") }
        }

        // The second module of program-1 in the server's data is the classroom one.
        val classroom = load(Duration.millis(500)).modules[1]

        // The expected name, address, message, team and start date are the values the server holds
        // for slot-1.
        assertEquals(ApiModuleType.CLASSROOM, classroom.type)
        assertEquals("Welcome day", classroom.name)
        assertEquals("1 Example Street", classroom.address)
        assertEquals("<p>Meet the team.</p>", classroom.message)
        assertEquals(listOf("user-trainer"), classroom.team)
        // Compares milliseconds, because Joda DateTime equality also compares time zone and
        // chronology.
        assertEquals(DateTime.parse("2026-01-12T09:00:00.000Z").millis, classroom.startDate?.millis)
    }

    /**
     * The cast throws ClassCastException when the load fails, which fails the test.
     */
    private fun load(freshness: Duration): Program =
        (repository.getProgram("program-1", USER, freshness) as Either.First).value

    /**
     * Builds a dynamic proxy of interface T whose every method, including toString, equals and
     * hashCode, returns answer(); reified lets T's class be read at run time.
     */
    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private companion object {
        const val USER = "user-learner"
    }
}
