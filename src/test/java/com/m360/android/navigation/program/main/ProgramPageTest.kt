/*
 * Builds the program page presenter from its real interactors and mappers over proxy fakes, and
 * checks the UI models the view receives. The fakes answer by method name from the test's mutable
 * fields (program, workspace, status), so each test sets those before open(). Every view call is
 * recorded in calls, and lastUiModel reads the latest setUiModel from it. All coroutines share one
 * Unconfined scope whose children settle() joins. programGate can hold getProgram back so that the
 * program load finishes after the feed.
 */
package com.m360.android.navigation.program.main

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.OfflineAnalytics
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.core.entity.Course
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramStatus
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.ui.image.VideoImageFactory
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.feed.core.boundary.FeedRepository
import com.m360.android.feed.core.interactor.FatFeedItemMapper
import com.m360.android.feed.core.interactor.FeedDependencyLoader
import com.m360.android.feed.core.interactor.LikeInteractor
import com.m360.android.feed.core.interactor.LoadFeedInteractor
import com.m360.android.feed.core.interactor.UnlikeInteractor
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.image.WebsitePreviewFactory
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.android.navigation.program.main.model.CourseSpacer
import com.m360.android.navigation.program.main.model.ProgramActions
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.download.FileManager
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.android.util.media.factory.MediaHandlerFactory
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program page through its presenter, mapper and interactors over fake repositories: what
 * the header offers follows where the user stands towards the session, and a registration
 * request changes it.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramPageTest {

    private val context = RuntimeEnvironment.getApplication()
    private val now = DateTime.now()
    /**
     * Unconfined starts each launched coroutine on the caller's thread. The SupervisorJob keeps
     * one failing child from cancelling the others, and it gives settle() and the feed test a
     * parent whose children they can list.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * Written by the view proxy and read by the tests, hence the synchronized append. Each entry
     * is a view method name paired with its arguments.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * The signed-in account. Its id is USER, the same id the workspace and status carry, so all
     * the fakes describe one user.
     */
    private val me = AccountUser(USER, "lee@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.BCRYPT, false, false, now)

    /**
     * These four fields are read by the fakes at call time, not at construction, so a test can
     * replace them before open() and the presenter sees the new values.
     */
    private var program = program()
    /**
     * By default the workspace places the program in one of the user's sets. The request test
     * empties assigned so that the user is no longer registered.
     */
    private var workspace = SessionWorkspace(USER, setOf(PROGRAM), emptySet(), emptySet(), emptySet(), Timestamp.now())
    /**
     * A status for this user with no attempts. The finished-program test copies it with
     * isCompleted set.
     */
    private var status = ProgramStatus(PROGRAM, USER, 0, null, false, false, emptyMap())
    /**
     * A count of zero lets getProgram pass at once. The feed test sets one to hold the program
     * load until it counts down.
     */
    private var programGate = CountDownLatch(0)

    @Test
    fun `a running program the user joined shows its agenda, members and start, which plays the current course`() {
        val presenter = open()

        val content = lastUiModel()
        // Joined and running: no cancel or registration text and no primary action, only the start
        // action.
        assertEquals(ProgramActions(null, null, showPrimaryAction = false, showStartAction = true), content.header.actions)
        // The program user fake returns two ids, USER and user-2, which the header turns into 2
        // members.
        assertEquals("2 members", content.header.userCount)
        assertEquals(ProgramUiModel.DownloadUiModel.DOWNLOADABLE, content.header.downloadState)
        // The single course module becomes the first agenda item, followed by a course spacer.
        assertEquals("course-a", (content.agendaModules[0] as TrainingUiModel).trainingId.id)
        assertEquals(CourseSpacer, content.agendaModules[1])

        // onContinue on a joined program plays the current course, so after settling, the last
        // view call must be showCoursePlayer.
        presenter.onContinue()
        settle()
        assertEquals("showCoursePlayer", calls.last().first)
    }

    @Test
    fun `a finished program offers nothing to do`() {
        // An ended program with a completed status leaves the header with no actions at all, not
        // just hidden ones.
        program = program(runningState = Program.RunningState.ENDED)
        status = status.copy(isCompleted = true)

        open()

        assertNull(lastUiModel().header.actions)
    }

    @Test
    fun `a program open on request asks for one, then waits for its validation`() {
        // With assigned emptied, the program is only open on request.
        workspace = workspace.copy(assigned = emptySet())
        // A limit of 10 with 7 open users leaves 10 - 7 = 3 seats, which the button text reports.
        program = program(openUserLimit = 10, nbOpenUsers = 7, registrationValidationRequired = true)
        val presenter = open()

        val before = lastUiModel().header.actions!!
        assertEquals(true, before.showPrimaryAction)
        assertEquals("Request registration (3 seats left)", before.registrationText.toString())

        presenter.onContinue()
        settle()
        // For an unregistered user, onContinue asks the view for a request message instead of
        // playing anything.
        assertEquals("askForRegistrationRequest", calls.last().first)

        // The registrator fake succeeds, and storeRegistrationRequested sets the requested flag
        // inside presenter(). From then on, getProgram answers with USER in
        // registrationRequestedBy, so the reloaded header offers Cancel and shows the request as
        // sent.
        presenter.onRegistrationRequested("Hello")
        settle()
        val after = lastUiModel().header.actions!!
        assertEquals(ProgramActions("Cancel", "Registration request sent", showPrimaryAction = false, showStartAction = false), after)
    }

    @Test
    fun `a feed that answers before the program shows once the program has loaded`() {
        // getProgram blocks on this latch, so the program load stays pending while the feed loads.
        programGate = CountDownLatch(1)
        presenter().start(PROGRAM)
        // children is a sequence read again on each count below, so every check sees the scope's
        // current children.
        val jobs = scope.coroutineContext[Job]!!.children
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 10 ms, for at most 5 seconds, until at most one child is still active, which
        // the test takes to mean the feed has answered and only the held program load remains.
        // Only then is the gate opened.
        while (jobs.count { it.isActive } > 1 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        programGate.countDown()
        settle()

        // The feed fake always fails, so the feed that answered first must still appear, as an
        // error, in the content model built once the program loads.
        assertTrue(lastUiModel().feed.error)
    }

    /**
     * Starts the presenter on the fixed program and waits for all its work, so the recorded view
     * calls are complete when a test reads them.
     */
    private fun open(): ProgramMainPresenter = presenter().also {
        it.start(PROGRAM)
        settle()
    }

    /**
     * Throws if the view never received setUiModel, and the cast expects the content state rather
     * than loading or error.
     */
    private fun lastUiModel(): ProgramUiModel.Content =
        calls.last { it.first == "setUiModel" }.second[0] as ProgramUiModel.Content

    /** Waits for every coroutine the page started, and for those they started. */
    private fun settle() = runBlocking {
        // Loops because a coroutine may launch new children of the scope while the earlier ones
        // are being joined. Only a pass that finds no active child ends it.
        while (true) {
            val active = scope.coroutineContext[Job]!!.children.filter { it.isActive }.toList()
            if (active.isEmpty()) break
            active.joinAll()
        }
    }

    /**
     * Assembles a new presenter over fresh fakes on every call. requested is local, so each
     * presenter starts with no registration request stored.
     */
    private fun presenter(): ProgramMainPresenter {
        var requested = false
        val accountRepository = fake<AccountRepository> { name, _ -> if (name == "getAccountUser") Either.first<AccountUser, Throwable>(me) else null }
        // getProgram is answered as an Either or as a bare Program, chosen by the called method's
        // return type. Both forms are built from the current fields, so a reload after a request
        // sees the change.
        val programRepository = fake<ProgramRepository> { name, method ->
            val current = if (requested) program.copy(registrationRequestedBy = listOf(USER)) else program
            when (name) {
                "getProgram" -> {
                    // Waits at most 5 seconds, so a gate that is never released only delays the
                    // load instead of hanging the test.
                    programGate.await(5, TimeUnit.SECONDS)
                    if (method.returnType == Either::class.java) Either.first<Program, Throwable>(current) else current
                }
                "getProgramStatus" -> status
                "getOfflineState" -> DownloadState.DOWNLOADABLE
                "hasSharedModeFlag" -> false
                "storeRegistrationRequested" -> { requested = true; Unit }
                else -> null
            }
        }
        val userRepository = fake<UserRepository> { name, _ ->
            val user = User("user-trainer", "t@lms.example", "Tess", "Trainer", null, null, null, null, null, null, now, now)
            // getUser returns the trainer. Any other method gets a map from the trainer's id to
            // that same user.
            if (name == "getUser") Either.first<User, Throwable>(user) else mapOf("user-trainer" to Either.first<User, Throwable>(user))
        }
        // Every course lookup returns course-a, whatever id is asked for, which matches the
        // program's single module.
        val courseRepository = fake<CourseRepository> { _, _ ->
            Course("course-a", "Welcome", "user-trainer", null, null, emptyList(), emptyList(), null, false, true, false, true, 15, null, now)
        }
        // Shared by the detailed program loader and the registration state interactor, so both
        // read the same workspace.
        val loadRegistrationState = LoadRegistrationState(
            fake<SessionWorkspaceRepository> { _, _ -> Either.first<SessionWorkspace, Throwable>(workspace) },
            accountRepository,
        )
        // Every registrator call succeeds, so requesting or cancelling never fails in these tests.
        val registrator = fake<ProgramRegistrator> { _, _ -> Either.first<Unit, Throwable>(Unit) }
        // A real Api over a fixed config, and real resources and image factories over the
        // Robolectric application context, feed the mappers so the UI models hold real strings.
        val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
        val mediaPathProvider = MediaPathProvider(context)
        val resources = ResourcesRepositoryImpl(context)
        val userImageFactory = UserImageFactory(api)
        val courseImageFactory = CourseImageFactory(api, accountRepository, mediaPathProvider)
        val programImageFactory = ProgramImageFactory(api, accountRepository, mediaPathProvider)
        val mediaHandlerFactory = MediaHandlerFactory(FileManager(mediaPathProvider), api)
        val timeToText = TimeToTextMapper(resources)
        val headband = HeadbandUiModelMapper(resources)
        val author = AuthorUiModelMapper(userImageFactory, timeToText)
        // The backend and view fakes answer null to every call. The view fake also records each
        // call through fake().
        val backend = fake<Service360Interface> { _, _ -> null }
        val view = fake<ProgramMainContract.View> { _, _ -> null }
        // Every collaborator that launches coroutines (the download interactor, the feed helper
        // and the presenter) gets the same scope, so settle() waits for all their work. The feed
        // repository fake always returns the failure side, which the feed test depends on.
        return ProgramMainPresenter(
            view,
            LoadDetailedProgramInteractor(
                programRepository, courseRepository, fake<CourseElementRepository> { _, _ -> null }, userRepository,
                accountRepository, fake<AttemptRepository> { _, _ -> null }, LoadProgramStatus(programRepository), loadRegistrationState,
            ),
            GetRegistrationStateInteractor(loadRegistrationState),
            RequestProgramRegistrationInteractor(accountRepository, registrator, programRepository),
            CancelProgramRegistrationInteractor(accountRepository, registrator, programRepository),
            programRepository,
            LoadProgramUsersInteractor(programRepository, fake<ProgramUserRepository> { _, _ -> Either.first<List<String>, Throwable>(listOf(USER, "user-2")) }),
            ProgramDownloadInteractor(fake<DownloadCenter> { _, _ -> null }, OfflineAnalytics(AmplitudeManager), accountRepository, programRepository, scope),
            ProgramMainUiMapper(
                resources,
                programImageFactory,
                userImageFactory,
                VideoImageFactory(mediaHandlerFactory),
                TrainingUiModelMapperHelper(resources, courseImageFactory, programImageFactory, PathImageFactory(api, accountRepository, mediaPathProvider), userImageFactory, ExternalContentLabelMapper()),
                api,
            ),
            FeedPresenterHelper(
                fake<FeedContract.FlowController> { _, _ -> null },
                scope,
                LoadFeedInteractor(
                    fake<FeedRepository> { _, _ -> Either.second<Any, Throwable>(IllegalStateException("no feed")) },
                    FeedDependencyLoader(userRepository, courseRepository, programRepository),
                    FatFeedItemMapper(),
                ),
                LoadMediaInteractor(fake<CourseElementRepository> { _, _ -> null }),
                LikeInteractor(backend, SocialAnalytics(AmplitudeManager)),
                UnlikeInteractor(backend),
                UpdateAchievementInteractor(fake { _, _ -> null }, fake { _, _ -> null }),
                FeedUiModelMapper(
                    CourseFeedItemUiModelMapper(resources, userImageFactory, courseImageFactory, timeToText, headband, LikeToggleDataMapper()),
                    CourseElementFeedItemUiModelMapper(headband, resources),
                    ProgramFeedItemUiModelMapper(resources, headband, author, programImageFactory, LikeToggleDataMapper()),
                    PostFeedItemUiModelMapper(author, mediaHandlerFactory, userImageFactory, courseImageFactory, programImageFactory, WebsitePreviewFactory(), timeToText, LikeToggleDataMapper()),
                ),
            ),
            fake<NetworkChecker> { _, _ -> true },
            scope,
        )
    }

    /**
     * Builds a program with one course module, pointing at course-a and running from yesterday for
     * 30 days. Only the running state, the seat figures and the validation requirement vary
     * between tests.
     */
    private fun program(
        runningState: Program.RunningState = Program.RunningState.RUNNING,
        openUserLimit: Int? = null,
        nbOpenUsers: Int = 0,
        registrationValidationRequired: Boolean = false,
    ) = Program(
        PROGRAM, "user-trainer", "Onboarding", "<p>Start here</p>", "company-1", null, runningState,
        true, emptyList(), emptyList(), openUserLimit, nbOpenUsers, now.minusDays(1), now.plusDays(30), now, null,
        emptyList(), emptyList(), emptyList(),
        listOf(
            Program.Module(
                null, "course-a", null, 0, 0, 0, null, null, ApiModuleType.COURSE, "Welcome", null,
                null, null, null, null, null, null, emptyList(), true, emptyList(),
            ),
        ),
        emptyList(), false, emptyList(), registrationValidationRequired, now,
    )

    /** Records the calls of a view; answers the others by method name. */
    private inline fun <reified T> fake(crossinline answer: (String, Method) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            // Functions taking an inline class have a mangled name: "name-hash".
            val name = method.name.substringBefore('-')
            // Only view calls are recorded, so calls holds what the presenter showed and nothing
            // from the repositories. Methods without parameters get null args, which is why it
            // falls back to an empty list.
            if (T::class == ProgramMainContract.View::class) {
                synchronized(calls) { calls += name to (args?.toList() ?: emptyList()) }
            }
            // The answer receives the name with any mangling suffix removed, so the fakes match on
            // plain method names.
            answer(name, method)
        } as T

    /**
     * The program and user ids shared by the fakes, the status, the workspace and the account.
     */
    private companion object {
        const val PROGRAM = "program-1"
        const val USER = "user-learner"
    }
}
