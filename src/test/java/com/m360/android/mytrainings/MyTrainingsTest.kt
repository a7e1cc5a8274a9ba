/*
 * Runs the real my-trainings presenter, interactors and UI mappers over repositories answered in
 * memory, and records everything the view receives in order. Sessions come from a session
 * workspace and paths from a path workspace. Both are held in mutable fields that each call reads
 * again, so a test can change them before starting the presenter. Program summaries, users,
 * tracking and the company are answered per call, mostly by dynamic proxies replying by method
 * name. The presenter's coroutines run on the main thread, which awaitUiModel pumps until
 * something other than a loading model is shown.
 */
package com.m360.android.mytrainings

import android.app.Activity
import android.os.Looper
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.android.core.company.core.entity.Company
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.SummarizedProgram
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.core.entity.Progress
import com.m360.android.core.training.core.interactor.GetProgramProgress
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.model.MyTrainingsUiModel
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper
import com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My trainings: the learner's sessions (one of them ended) and the path they follow, each with its
 * progress, through the tab's presenter; the completed session and path are left out.
 */
@RunWith(RobolectricTestRunner::class)
class MyTrainingsTest {

    /**
     * Built and set up only to serve as context for resources and media paths.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Of these three programs, program-3 ends up out of the list, and program-2 is in it but not
     * accessible; the second test empties the assigned and open-access sets.
     */
    private var sessions = SessionWorkspace(USER, setOf("program-1", "program-2", "program-3"), setOf("program-3"), emptySet(), setOf("program-2"), Timestamp(0))
    /**
     * path-2 is tracked as completed, so only path-1 is listed.
     */
    private var paths = setOf("path-1", "path-2")

    /**
     * Answers the account user for USER in company-1; every other method gets false.
     */
    private val account = fake<AccountRepository> { name, _ ->
        when (name) {
            "getAccountUser" -> Success(AccountUser(USER, "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.BCRYPT, false, false, DateTime.now()))
            else -> false
        }
    }
    /**
     * Matches by name prefix and maps each requested program id to a summary titled "Session <id>"
     * with an unset progress, which is why sessions show no percent; every other call gets null.
     */
    private val programs = fake<ProgramRepository> { name, args ->
        if (name.startsWith("getProgramsSummary")) {
            (args[0] as Set<*>).associateWith { Success(SummarizedProgram(it as String, "Session $it", null, null, "user-trainer", Progress(null))) }
        } else {
            null
        }
    }
    private val getMyTrainings = GetMyTrainings(
        GetMySessions(
            account,
            fake<UserRepository> { _, args -> (args[0] as Set<*>).associateWith { Success(User(it as String, "", "Tess", "Trainer", null, null, null, null, null, null, DateTime.now(), DateTime.now())) } },
            programs,
            object : SessionWorkspaceRepository {
                // Reads the field on each call, so a value set before start is the one used.
                override suspend fun getSessionWorkspace(userId: String, freshness: Duration) = Success(sessions)
            },
            fake<SharedModeRepository> { _, _ -> null },
            GetProgramProgress(programs, fake<AttemptRepository> { _, _ -> null }),
            Progress.Comparator(),
        ),
        GetMyPaths(
            account,
            fake<UserRepository> { _, args -> (args[0] as Set<*>).associateWith { Success(User(it as String, "", "Tess", "Trainer", null, null, null, null, null, null, DateTime.now(), DateTime.now())) } },
            object : PathRepository {
                override suspend fun getPath(pathId: String, freshness: Duration) = Success(Path(pathId, "company-1", "user-trainer", null, null, "Path $pathId", emptyList(), null))
                // path-2 is completed at 100 percent; any other path is on time at 40, the percent
                // the listed path shows.
                override suspend fun getPathTracking(pathId: String, userId: String, freshness: Duration) = Success(
                    PathTracking(pathId, userId, if (pathId == "path-2") PathTracking.Status.Completed else PathTracking.Status.OnTime, true, if (pathId == "path-2") 100 else 40, emptyList()),
                )
                // Throws IllegalStateException if anything tries to enrol.
                override suspend fun selfEnrollToPath(pathId: String): Either<Any, Throwable> = error("not enrolled here")
            },
            object : PathWorkspaceRepository {
                // Like the session workspace, this reads the paths field on each call.
                override suspend fun getPathWorkspace(userId: String, freshness: Duration) = Success(PathWorkspace(USER, paths, emptySet(), Timestamp(0)))
            },
        ),
    )
    /**
     * Every model and navigation the view receives, in arrival order; navigations are stored as
     * strings such as "path path-1".
     */
    private val shown = mutableListOf<Any>()
    private val presenter: MyTrainingsPresenter

    init {
        val resources = ResourcesRepositoryImpl(activity)
        val api = Api(ApiConfig("7.13.0", "lms.example", 1), ApiErrorReporterImpl(), com.m360.android.apitests.ApiModule().provideMoshi(emptySet()), emptyMap())
        val mediaPath = MediaPathProvider(activity)
        val helper = TrainingUiModelMapperHelper(
            resources,
            CourseImageFactory(api, account, mediaPath),
            ProgramImageFactory(api, account, mediaPath),
            PathImageFactory(api, account, mediaPath),
            UserImageFactory(api),
            ExternalContentLabelMapper(),
        )
        // The view only appends to shown, so the tests read the presenter's output from that list.
        presenter = MyTrainingsPresenter(
            object : MyTrainingsContract.View {
                override fun setUiModel(uiModel: MyTrainingsUiModel) { shown += uiModel }
                override fun showProgram(programId: String) { shown += "program $programId" }
                override fun showPath(pathId: String) { shown += "path $pathId" }
                override fun showCatalog() { shown += "catalog" }
            },
            CoroutineScope(Dispatchers.Main),
            GetMyTrainingsInteractor(getMyTrainings),
            CheckHasCatalogInteractor(account, fake<CompanyRepository> { _, _ -> Success(Company("company-1", "Example Company", null, false, false, true, DateTime.now())) }),
            MyTrainingsUiModelMapper(TrainingUiModelMapper(helper), resources),
            fake<NetworkChecker> { _, _ -> true },
        )
    }

    @Test
    fun `the learner's sessions and paths are listed with their progress, and a path opens`() {
        presenter.start()
        val content = awaitUiModel() as MyTrainingsUiModel.Content

        // Three entries: program-1 and program-2 from sessions, and path-1 from paths.
        assertEquals("3 trainings", content.title)
        assertEquals(listOf("Session program-1", "Session program-2", "Path path-1"), content.trainings.map { it.title })
        // Sessions have no percent since their summaries carry none; path-1 shows its tracked 40.
        assertEquals(listOf(null, null, 40), content.trainings.map { it.progress?.percent })
        assertEquals(listOf(true, false, true), content.trainings.map { it.isAccessible })
        assertEquals("Tess Trainer", content.trainings.first().author)

        // The inaccessible program-2 is tapped first, and only the last recorded entry is checked,
        // so the path's navigation must come after anything that tap recorded.
        presenter.onTrainingClick(content.trainings[1])
        presenter.onTrainingClick(content.trainings[2])
        assertEquals("path path-1", shown.last())
        // Counts 2 over the same data, matching the two entries marked accessible.
        assertEquals(2, runBlocking { GetActionableTrainingsNumberInteractor(getMyTrainings).execute() })
    }

    @Test
    fun `with no training, the catalog is offered when the company has one`() {
        // With assigned and open-access programs emptied and no paths, nothing is listed.
        sessions = sessions.copy(assigned = emptySet(), openAccess = emptySet())
        paths = emptySet()
        presenter.start()

        assertEquals(MyTrainingsUiModel.Empty(showCatalog = true), awaitUiModel())
        presenter.onCatalogClick()
        assertEquals("catalog", shown.last())
    }

    private fun awaitUiModel(): Any {
        // This uses real time, not looper time: the loop gives up with an IllegalStateException
        // after ten seconds.
        val end = System.currentTimeMillis() + 10_000
        // Loops while nothing has been recorded or every recorded entry is a loading model.
        while (shown.none { it !is MyTrainingsUiModel.Loading }) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets work running off the main thread move on between idles.
            Thread.sleep(20)
        }
        // Returns the first non-loading model, so any later one shown by the same start is
        // ignored.
        return shown.first { it !is MyTrainingsUiModel.Loading }
    }

    /**
     * Builds a dynamic proxy of interface T whose every call returns what answer gives for the
     * method name and arguments, with an empty array when the call has none.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    private companion object {
        /**
         * The learner's id, shared by both workspaces and the account user.
         */
        const val USER = "user-learner"
    }
}
