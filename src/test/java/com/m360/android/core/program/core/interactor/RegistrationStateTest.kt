/*
 * Checks the registration state that LoadRegistrationState gives for programs served by a local
 * ApiServer, before and after the user is added to some of them. The test builds a
 * ProgramRepositoryImpl over Retrofit and a Realm file named for the test. LoadRegistrationState
 * reads the session workspace through a Ktor API client. The repository and the interactor are
 * given the same workspace DAO and the same account proxy, so both act for USER over one store.
 * Property initializers and the init block run in textual order, so the server, token and DAO
 * exist before either is built.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl
import com.m360.android.core.offline.data.realm.RealmSharedModeSource
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.program.data.ProgramRepositoryImpl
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
import com.m360.android.core.utils.Freshness
import com.m360.mobile.database.createM360Database
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.apiHttpClient
import com.m360.mobile.workspace.data.CachedSessionWorkspaceRepository
import com.m360.mobile.workspace.data.api.SessionWorkspaceApi
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The user's registration to program sessions, from their session workspace kept in the shared
 * database, against the API stand-in: joining an open session, its seat limit and its request rule.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationStateTest {

    /**
     * Started when the test instance is built, so each test gets its own server; stop() shuts it
     * down.
     */
    private val server = ApiServer().serve()
    /**
     * A named Realm file that stop() deletes, so programs stored by one test are not read by the
     * next.
     */
    private val realmConfiguration = RealmConfiguration.Builder().name("registration-test").build()
    /**
     * A session for USER; both HTTP clients send this token, so the server sees every call as that
     * user.
     */
    private val token = server.sessions.open(USER)
    private val moshi = ApiModule().provideMoshi(emptySet())
    /**
     * The one DAO handed to both the program repository and the interactor's
     * CachedSessionWorkspaceRepository.
     */
    private val workspaceDao = SqlDelightSessionWorkspaceDao(createM360Database(RuntimeEnvironment.getApplication(), name = null))
    /**
     * Every method of this proxy returns the same successful account, whatever its arguments; the
     * account's id is USER and its company is company-1.
     */
    private val accountRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
        Either.first<AccountUser, Throwable>(
            AccountUser(USER, "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now()),
        )
    } as AccountRepository
    /**
     * Assigned in init, because it needs the Retrofit backend built there.
     */
    private val programRepository: ProgramRepositoryImpl
    /**
     * Built before init runs, from the server port and token above; the token lambda is read for
     * each request.
     */
    private val loadRegistrationState = LoadRegistrationState(
        CachedSessionWorkspaceRepository(
            SessionWorkspaceApi(apiHttpClient(ApiConfig("7.13.0", "lms.example", server.port), moshi) { token }),
            workspaceDao,
        ),
        accountRepository,
    )

    init {
        // Set before the repository is built, so code that opens the default Realm uses the test's
        // named file.
        Realm.setDefaultConfiguration(realmConfiguration)
        // Adds the session's bearer header to every Retrofit request.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        // Retrofit requires the base URL to end in a slash for relative endpoint paths to resolve
        // under /api/.
        val backend = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(Service360Interface::class.java)
        val summarizedProgramMapper = SummarizedProgramMapper(DurationMapper())
        // Answers true to every call, so the repository always sees the network as reachable.
        val online = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkChecker::class.java)) { _, _, _ -> true } as NetworkChecker
        programRepository = ProgramRepositoryImpl(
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
            online,
        )
    }

    @After
    fun stop() {
        // Shuts down this instance's server and deletes the Realm file, so the next test starts
        // with nothing stored.
        server.stop()
        Realm.deleteRealm(realmConfiguration)
    }

    @Test
    fun `an open session is joined, a full one puts the user on its wait list, another needs a request`() = runBlocking {
        // Initial states from the server's data: program-1 already joined, programs 2 and 3 open
        // to join, program-4 behind a request.
        assertEquals(ProgramRegistrationState.USER_JOINED, state("program-1"))
        assertEquals(ProgramRegistrationState.USER_CAN_JOIN, state("program-2"))
        assertEquals(ProgramRegistrationState.USER_CAN_JOIN, state("program-3"))
        assertEquals(ProgramRegistrationState.PROGRAM_NEED_REQUEST, state("program-4"))

        // The same call for programs 2 and 3 gives different results below: program-2 is joined
        // and program-3 puts the user on its wait list.
        programRepository.addOpenUser("program-2", true, USER)
        programRepository.addOpenUser("program-3", true, USER)

        assertEquals(ProgramRegistrationState.USER_JOINED, state("program-2"))
        assertEquals(ProgramRegistrationState.USER_ON_WAIT_LIST, state("program-3"))
    }

    /**
     * Reloads the program on every call, so each assertion sees the state after the latest change.
     */
    private suspend fun state(programId: String): ProgramRegistrationState =
        loadRegistrationState(program(programId))

    /**
     * Freshness.ANY accepts a stored copy of any age; getOrThrow turns a failed load into a thrown
     * error that fails the test.
     */
    private fun program(programId: String): Program =
        programRepository.getProgram(programId, USER, Freshness.ANY).getOrThrow()

    private companion object {
        const val USER = "user-learner"
    }
}
