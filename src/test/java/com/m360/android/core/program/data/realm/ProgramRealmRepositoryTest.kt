/*
 * Checks ProgramRealmRepository against a Realm file named programs-test and a SQLDelight
 * workspace DAO, under Robolectric. Programs and statuses are stored for a user and then read back
 * through the repository's queries. A second test feeds course results and follows how the current
 * module advances and when the program is marked completed in the workspace. The account
 * repository proxy answers false to every call.
 */
package com.m360.android.core.program.data.realm

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.attempt.core.entity.ApiModuleResult
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.mapper.ModuleMapper
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.mapper.UserAttemptMapper
import com.m360.android.core.training.mapper.DurationMapper
import com.m360.android.core.training.mapper.GroupsLibraryMapper
import com.m360.android.core.training.mapper.SkillsMapper
import com.m360.mobile.database.createM360Database
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import io.realm.Realm
import io.realm.RealmConfiguration
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgramRealmRepositoryTest {

    private val config = RealmConfiguration.Builder().name("programs-test").build()
    private val workspaceDao = SqlDelightSessionWorkspaceDao(createM360Database(RuntimeEnvironment.getApplication(), name = null))
    /**
     * Every method of this proxy returns false, whatever it is asked.
     */
    private val accountRepository = java.lang.reflect.Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)
    ) { _, _, _ -> false } as AccountRepository
    private val durationMapper = DurationMapper()
    private val repository = ProgramRealmRepository(
        accountRepository,
        workspaceDao,
        ProgramStatusMapper(UserAttemptMapper()),
        ProgramMapper(GroupsLibraryMapper(), SkillsMapper(), ModuleMapper(), durationMapper),
        SummarizedProgramMapper(durationMapper)
    )
    /**
     * One hour, so statuses stored during a test always count as fresh when read back.
     */
    private val fresh = Duration.standardHours(1)

    @Before
    fun openRealm() {
        // Runs before each test, so the repository's Realm access uses this named file.
        Realm.setDefaultConfiguration(config)
    }

    @After
    fun deleteRealm() {
        // Deletes the file after each test, so the next test starts with no programs or statuses.
        Realm.deleteRealm(config)
    }

    @Test
    fun `stored programs and statuses are read back by the app's queries`() {
        repository.store(program("p1"), "u1")
        repository.store(program("p2"), "u1")
        // Only p1 is marked downloaded, and only for u1.
        repository.setDownloaded("p1", "u1", true)
        repository.storeProgramStatus("p1", "u1", ApiProgramStatus(currentModule = 1))

        assertEquals("Program p1", repository.getProgram("p1")?.name)
        // Offline state is kept per program and per user: p1 is offline for u1 only, and p2 for
        // nobody.
        assertTrue(repository.isOffline("p1", "u1"))
        assertFalse(repository.isOffline("p1", "u2"))
        assertFalse(repository.isOffline("p2", "u1"))
        // Of p1 and p2, only the downloaded p1 is returned.
        assertEquals(listOf("p1"), repository.getOfflinePrograms(setOf("p1", "p2")).firstOrNull?.map { it.id })
        assertEquals(1, repository.getProgramStatus("p1", "u1", fresh)?.currentModule)
    }

    @Test
    fun `a course result moves the status past email modules, and the last one completes the program`() {
        // Module 0 is course c1, module 1 is an email with no course, and module 2 is course c2.
        repository.store(program("p1", module("c1"), module(null, ApiModuleType.EMAIL), module("c2")), "u1")
        repository.storeProgramStatus("p1", "u1", ApiProgramStatus(currentModule = 0))

        // Finishing c1 at module 0 moves the status to 2, past the email module at index 1.
        repository.finishCourseInProgram("p1", "u1", "c1", ApiModuleResult.SUCCESS)
        assertEquals(2, repository.getProgramStatus("p1", "u1", fresh)?.currentModule)

        // Finishing c2 at index 2 moves the status to 3, equal to the module count, so past the
        // last module.
        repository.finishCourseInProgram("p1", "u1", "c2", ApiModuleResult.SUCCESS)
        assertEquals(3, repository.getProgramStatus("p1", "u1", fresh)?.currentModule)
        // That last step records p1 as completed in u1's workspace.
        assertEquals(setOf("p1"), workspaceDao.get("u1").firstOrNull?.completed)
    }

    /**
     * Starts at the epoch and ends a day after the test runs; the author and company ids are
     * fixed.
     */
    private fun program(id: String, vararg modules: ApiModule) = ApiProgram(
        id = id,
        author = "a1",
        company = "co1",
        name = "Program $id",
        apiModules = modules.toList(),
        startDate = DateTime(0),
        endDate = DateTime.now().plusDays(1),
    )

    /**
     * A module of the given course, of type COURSE unless another type is passed.
     */
    private fun module(course: String?, type: ApiModuleType = ApiModuleType.COURSE) = ApiModule(course = course, type = type)
}
