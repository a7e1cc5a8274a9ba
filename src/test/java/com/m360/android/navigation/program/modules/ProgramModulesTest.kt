/*
 * Runs the detailed program loader over reflective fakes, then maps its result to module pages
 * with the real mapper. The test checks each module's status, the registration state, the page
 * index and which modules can be started. Each fake answers only the method names it is given, so
 * any other call the loader or mapper makes throws and fails the test. The loader stage is checked
 * first, and its result is then passed to the mapper together with the course to show.
 */
package com.m360.android.navigation.program.modules

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.navigation.course.presenter.CourseUiModelMapper
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.util.FromDateToDateTextMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A program loaded with its modules and the user's status, then shown as module pages: each
 * module is placed and locked by where the user stands, and the registration comes from the
 * user's session workspace.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramModulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val now = DateTime.now()

    @Test
    fun `modules are ordered and locked by the user's status, an open user over the seat limit waits`() = runBlocking {
        // Four modules in order: a course with an attempt, a webinar with a slot, an email, and a
        // second course.
        val program = program(
            modules = listOf(
                module(type = ApiModuleType.COURSE, course = "course-a"),
                module(type = ApiModuleType.WEBINAR, slot = "slot-1"),
                module(type = ApiModuleType.EMAIL),
                module(type = ApiModuleType.COURSE, course = "course-b"),
            ),
        )
        // course-a is the only course with an attempt id, and it is the one expected to be
        // replayable.
        val status = ProgramStatus(PROGRAM, USER, 1, null, false, false, mapOf("course-a" to "attempt-a"))
        // The program sits only in the workspace's fourth set. Together with the full program,
        // this is what the test expects to read as the wait list.
        val workspace = SessionWorkspace(USER, emptySet(), emptySet(), setOf(PROGRAM), emptySet(), Timestamp.now())

        val response = loader(program, status, workspace).load(LoadDetailedProgramInteractor.Request(PROGRAM, false))
        // The cast fails the test if loading produced anything other than Success.
        val detailed = (response as LoadDetailedProgramInteractor.Response.Success).detailedProgram

        // Statuses follow module order: the attempted course is replayable, the webinar playable,
        // and both the email and the second course blocked.
        assertEquals(
            listOf(ModuleStatus.REPLAYABLE, ModuleStatus.PLAYABLE, ModuleStatus.BLOCKED, ModuleStatus.BLOCKED),
            detailed.modules.map { it.status },
        )
        // The program's limit of 10 open users is already reached by 10, so the user is on the
        // wait list rather than registered.
        assertEquals(ProgramRegistrationState.USER_ON_WAIT_LIST, detailed.registrationState)

        // course-b is passed as the course to show, and currentItem is worked out from it.
        val content = mapper().map(detailed, "course-b", null)

        // The third mapped page is a course, not the email, so the email has no page. course-b
        // then sits at index 2, after course-a and the webinar.
        assertEquals(2, content.currentItem)
        val (first, event, last) = content.modules
        // Only the replayable first course can be started.
        assertTrue((first as ModuleUiModel.Course).canBeStarted)
        // The webinar page keeps the module's slot id as its event id.
        assertEquals("slot-1", (event as ModuleUiModel.NonCourse).eventId)
        // The blocked second course cannot be started, and its page carries an unplayable message.
        assertFalse((last as ModuleUiModel.Course).canBeStarted)
        assertNotNull(last.unplayableMessage)
    }

    /**
     * Builds the loader over fakes that return the given program, status and workspace unchanged.
     * The same program repository fake also backs LoadProgramStatus, so both read one status.
     */
    private fun loader(program: Program, status: ProgramStatus, workspace: SessionWorkspace): LoadDetailedProgramInteractor {
        val programRepository = fake<ProgramRepository>(
            "getProgram" to { Either.first<Program, Throwable>(program) },
            "getProgramStatus" to { status },
            "getOfflineState" to { DownloadState.DOWNLOADABLE },
        )
        val accountRepository = fake<AccountRepository>(
            "getAccountUser" to {
                Either.first<AccountUser, Throwable>(
                    AccountUser(USER, "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, now),
                )
            },
        )
        // getCourse answers any id with a course built from it, and getUsers maps every requested
        // id to a user. getAttempt answers null, so no attempt record is found. The course element
        // repository has no answers, so any call to it fails the test.
        return LoadDetailedProgramInteractor(
            programRepository,
            fake<CourseRepository>("getCourse" to { args -> course(args[0] as String) }),
            fake<CourseElementRepository>(),
            fake<UserRepository>(
                "getUser" to { args -> Either.first<User, Throwable>(user(args[0] as String)) },
                "getUsers" to { args -> (args[0] as Set<*>).associate { it as String to Either.first<User, Throwable>(user(it)) } },
            ),
            accountRepository,
            fake<AttemptRepository>("getAttempt" to { null }),
            LoadProgramStatus(programRepository),
            LoadRegistrationState(fake<SessionWorkspaceRepository>("getSessionWorkspace" to { Either.first<SessionWorkspace, Throwable>(workspace) }), accountRepository),
        )
    }

    /**
     * The mapper uses its own fakes: its account lookup always returns the failure side, and the
     * network checker always reports a connection.
     */
    private fun mapper(): ProgramModulesUiModelMapper {
        val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
        val accountRepository = fake<AccountRepository>("getAccountUser" to { Either.second<AccountUser, Throwable>(NoSuchElementException()) })
        val mediaPathProvider = MediaPathProvider(context)
        val resources = ResourcesRepositoryImpl(context)
        val richText = RichTextUiModelMapper(api, RichTextParser(mediaPathProvider, fake<NetworkChecker>("isNetworkAvailable" to { true })))
        return ProgramModulesUiModelMapper(
            UserImageFactory(api),
            ProgramImageFactory(api, accountRepository, mediaPathProvider),
            richText,
            CourseUiModelMapper(CourseImageFactory(api, accountRepository, mediaPathProvider), UserImageFactory(api), ExternalContentLabelMapper(), resources, richText),
            FromDateToDateTextMapper(resources),
            resources,
        )
    }

    /**
     * The open-user limit and the open-user count are both 10, which leaves no seat. The program
     * runs from yesterday for 30 days.
     */
    private fun program(modules: List<Program.Module>) = Program(
        PROGRAM, "user-trainer", "Onboarding", null, "company-1", null, Program.RunningState.RUNNING,
        true, emptyList(), emptyList(), 10, 10, now.minusDays(1), now.plusDays(30), now, null,
        emptyList(), emptyList(), emptyList(), modules, emptyList(), false, emptyList(), false, now,
    )

    /**
     * A module gets the classroom id only when it has a slot. Every module runs from a day ago to
     * a day ahead and has the same webinar link.
     */
    private fun module(type: ApiModuleType, course: String? = null, slot: String? = null) = Program.Module(
        null, course, null, 0, 0, 0, slot?.let { "classroom-1" }, slot, type, "Module", null,
        now.minusDays(1), now.plusDays(1), "https://webinar.example", null, null, null, emptyList(), false, emptyList(),
    )

    /**
     * The title is derived from the id, so course-a is titled Course course-a.
     */
    private fun course(id: String) = Course(
        id, "Course $id", "user-trainer", null, null, emptyList(), emptyList(), null, false, false, false, true, 15, null, now,
    )

    /**
     * The email is derived from the id, so the trainer id gives user-trainer at the test host.
     */
    private fun user(id: String) = User(id, "$id@lms.example", "First", "Last", null, null, null, null, null, null, now, now)

    /**
     * Answers come from a name-to-function map. getValue throws NoSuchElementException for any
     * method that is not listed, so unexpected calls fail loudly. Null args, for methods without
     * parameters, become an empty array before the answer runs.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            // Functions taking an inline class have a mangled name: "name-hash".
            byName.getValue(method.name.substringBefore('-'))(args ?: emptyArray())
        } as T
    }

    /**
     * The program and user ids shared by the program, the status, the workspace and the account.
     */
    private companion object {
        const val PROGRAM = "program-1"
        const val USER = "user-learner"
    }
}
