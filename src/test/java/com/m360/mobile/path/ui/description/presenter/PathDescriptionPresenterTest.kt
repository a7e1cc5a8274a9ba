/*
 * Runs PathDescriptionPresenter with its real mapper and interactors over in-memory repositories
 * written as anonymous objects, and records what the view and the navigators receive. The enrolled
 * flag ties these together. getPathTracking reports both steps NotEnrolled until selfEnrollToPath
 * sets the flag; after that it reports the course as Accessible and the nested path as Linearity.
 * Dispatchers.Unconfined runs the presenter's coroutines inside each call, so a test can read
 * uiModels, errors and opened right after calling the presenter.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.core.entity.PathTracking.Accessibility
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.SelfEnrollToPathInteractor
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.description.PathDescriptionContract
import com.m360.mobile.path.ui.description.PathDescriptionContract.UiModel.Content
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.ui.Strings
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The path description through its presenter, mapper and interactors over fake repositories: a
 * path offers enrolment, and enrolling opens its steps in order.
 */
@RunWith(RobolectricTestRunner::class)
class PathDescriptionPresenterTest {

    /**
     * Every model the view is given, kept in order; the tests read the last one.
     */
    private val uiModels = mutableListOf<PathDescriptionContract.UiModel>()
    /**
     * Holds register for a failed enrolment, and otherwise the accessibility error text that was
     * shown.
     */
    private val errors = mutableListOf<String>()
    /**
     * The ids the three navigators were asked to open, in call order.
     */
    private val opened = mutableListOf<String>()
    private var enrolled = false

    private val view = object : PathDescriptionContract.View {
        override fun setUiModel(uiModel: PathDescriptionContract.UiModel) { uiModels += uiModel }
        override fun showRegisterError() { errors += "register" }
        override fun showInaccessibleError(accessibilityErrorText: String) { errors += accessibilityErrorText }
    }

    private val pathRepository = object : PathRepository {
        // path-1 has a course step followed by a path step; any other id is path-2, Next steps,
        // which has no steps of its own.
        override suspend fun getPath(pathId: String, freshness: Duration): Either<Path, Throwable> = Either.first(
            if (pathId == PATH) {
                Path(PATH, "company-1", "author", "About", null, "Onboarding", listOf(
                    Path.Step(Path.Step.Type.Course, "course-1", "author", false),
                    Path.Step(Path.Step.Type.Path, "path-2", "author", true),
                ), null)
            } else {
                Path("path-2", "company-1", "author", null, null, "Next steps", emptyList(), null)
            }
        )

        override suspend fun getPathTracking(pathId: String, userId: String, freshness: Duration): Either<PathTracking, Throwable> =
            Either.first(
                PathTracking(PATH, userId, PathTracking.Status.OnTime, enrolled, 0, listOf(
                    step(Path.Step.Type.Course, "course-1", if (enrolled) Accessibility.Accessible else Accessibility.NotEnrolled),
                    step(Path.Step.Type.Path, "path-2", if (enrolled) Accessibility.Linearity else Accessibility.NotEnrolled),
                ))
            )

        // Succeeds every time; the presenter sees the enrolment only through the next
        // getPathTracking.
        override suspend fun selfEnrollToPath(pathId: String): Either<Any, Throwable> {
            enrolled = true
            return Either.first(Unit)
        }
    }

    private val account = object : AccountRepository {
        // The learner id is the userId that the tracking is asked for.
        override fun getAccountUser(): Either<AccountUser, Throwable> = Either.first(object : AccountUser { override val id = "learner" })
        override fun getToken(): String? = null
    }

    /**
     * Every course id maps to a course titled Welcome.
     */
    private val courses = object : CourseRepository {
        override suspend fun getCourse(id: Id<Course>): Either<Course, Throwable> =
            Either.first(Course(id, "company-1", "author", "Welcome", null))
    }

    /**
     * Both fail, since this path has no program steps.
     */
    private val programs = object : ProgramRepository {
        override suspend fun getProgramTemplate(programTemplateId: String): Either<ProgramTemplate, Throwable> = Either.second(NoSuchElementException())
        override suspend fun getProgramSession(programSessionId: String): Either<ProgramSession, Throwable> = Either.second(NoSuchElementException())
    }

    private val users = object : UserRepository {
        // Every user id resolves to the same author, Ada Lovelace.
        override suspend fun getUser(id: Id<User>, freshness: Duration): Either<User, Throwable> = Either.first(author(id))
        override suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration): Map<Id<User>, Either<User, Throwable>> =
            ids.associateWith { Either.first(author(it)) }
    }

    /**
     * All three navigators append to one list, so its order is the order of navigation.
     */
    private val courseNavigator = object : CourseNavigator {
        override fun navigateToCourse(courseId: String) { opened += courseId }
    }
    private val programNavigator = object : ProgramNavigator {
        override fun navigateToSession(sessionId: String) { opened += sessionId }
    }
    private val pathNavigator = object : PathNavigator {
        override fun navigateToPath(pathId: String) { opened += pathId }
    }

    /**
     * Strings.context is given the Robolectric application before the presenter and its mapper are
     * built.
     */
    private val presenter = ApiConfig("7.13.0", "lms.example", null).let { apiConfig ->
        Strings.context = RuntimeEnvironment.getApplication()
        PathDescriptionPresenter(
            CoroutineScope(Dispatchers.Unconfined),
            view,
            PathDescriptionUiModelMapper(
                PathImageFactory(apiConfig),
                CourseToTrainingUiModelMapper(CourseImageFactory(apiConfig), UserImageFactory(apiConfig), DurationUiMapper()),
                ProgramImageFactory(apiConfig),
                UserImageFactory(apiConfig),
                DurationUiMapper(),
            ),
            LoadDetailedPathInteractor(account, pathRepository, courses, programs, users),
            SelfEnrollToPathInteractor(account, pathRepository),
            courseNavigator,
            programNavigator,
            pathNavigator,
        )
    }

    @Test
    fun `a path offers enrolment, then opens its first step and locks the next one`() {
        presenter.start(PATH)

        val before = uiModels.last() as Content
        // The learner is not enrolled yet, so the header offers Register; the author name comes
        // from the users repository.
        assertEquals(Content.Header.Action.Register, before.header.action)
        assertEquals("Ada Lovelace", before.header.author)
        assertEquals(listOf("Welcome", "Next steps"), before.steps.map { it.training.title })
        // Before enrolment every step is drawn open and none tells why it is locked.
        assertEquals(listOf(true, true), before.steps.map { it.training.isAccessible })
        assertEquals(listOf(null, null), before.steps.map { it.error })

        // Enrols through the repository and then reloads the path, which gives a new last model.
        presenter.onRegister()

        val after = uiModels.last() as Content
        assertEquals(Content.Header.Action.Next, after.header.action)
        // Linearity locks path-2 and gives it the error text, while the accessible course stays
        // open.
        assertEquals(listOf(true, false), after.steps.map { it.training.isAccessible })
        assertEquals(listOf(null, "Finish the previous steps first."), after.steps.map { it.error })

        // onNext opens course-1; tapping the locked step opens nothing and shows its error
        // instead.
        presenter.onNext()
        presenter.onTrainingClick(after.steps[1].training)
        assertEquals(listOf("course-1"), opened)
        assertEquals(listOf("Finish the previous steps first."), errors)
    }

    @Test
    fun `tapping a step before enrolment says to enrol`() {
        presenter.start(PATH)

        val step: TrainingUiModel = (uiModels.last() as Content).steps[0].training
        // A NotEnrolled step is not opened; instead, the view is told to enrol.
        presenter.onTrainingClick(step)

        assertEquals(emptyList<String>(), opened)
        assertEquals(listOf("Enrol in the path to open its steps."), errors)
    }

    /**
     * Builds a step's tracking; the flag after the id is true only for path steps.
     */
    private fun step(type: Path.Step.Type, id: String, accessibility: Accessibility) =
        PathTracking.StepTracking(PathTracking.Step(type, id, null, type == Path.Step.Type.Path), PathTracking.Status.OnTime, 0, accessibility)

    /**
     * Returns a user named Ada Lovelace for any id, stamped with the current time.
     */
    private fun author(id: Id<User>) = User(id, "Ada", "Lovelace", Timestamp.now())

    private companion object {
        const val PATH = "path-1"
    }
}
