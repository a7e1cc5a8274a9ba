/*
 * Drives CatalogPresenter and CatalogSectionPresenter with real interactors, mappers and network
 * repositories against a local ApiServer. Both presenters launch their work on one shared scope,
 * and settle waits for it by joining that scope's child jobs. Each view records every model it
 * receives, so the test can check the first and the last. The repository reads its filter from a
 * mutable field, so changing the field and calling onFiltersUpdated reloads the catalog.
 * Collaborators that only need to exist are dynamic proxies from fake.
 */
package com.m360.android.catalog.ui

import com.m360.android.apitests.ApiModule
import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogFilter
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.core.interactor.catalog.CatalogTrainingFilterer
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor
import com.m360.android.catalog.data.api.CatalogApi
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogSectionHeaderUiModel
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.attempt.core.boundary.AttemptRepository
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.core.interactor.GetCourseProgress
import com.m360.android.core.training.core.interactor.GetProgramProgress
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.search.navigation.SearchNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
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
 * The catalog and one of its sections through their presenters, over the API stand-in: sections
 * under their header, a filter narrowing the trainings under their count, the whole section.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogPresentersTest {

    private val server = ApiServer().serve()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The Job gives the scope a parent whose children settle can join.
     */
    private val scope = CoroutineScope(Job())
    /**
     * Read by the repository's getFilter on every load, so the test can change the filter between
     * loads.
     */
    private var filter = CatalogFilter(emptySet())

    @After
    fun stop() = server.stop()

    @Test
    fun `the catalog lists its sections, a filter narrows it, a section shows all its trainings`() {
        server.store.find("groups", "group-1")!!["library"] =
            mapOf("catalog" to mapOf("courses" to listOf("course-1", "course-2"), "programSessions" to listOf("program-2")))
        val repository = repository()
        val shown = mutableListOf<CatalogUiModel>()
        val catalog = CatalogPresenter(
            object : CatalogContract.View {
                // Every model the presenter sends is kept in order, so the first and the last can
                // be checked.
                override fun setUiModel(uiModel: CatalogUiModel) {
                    shown += uiModel
                }

                override fun showFilters() = Unit
            },
            scope,
            LoadCatalogInteractor(repository, upgrade(), CatalogTrainingFilterer()),
            CatalogUiModelMapper(ResourcesRepositoryImpl(context), UserImageFactory(api), trainingMapper()),
            fake<SearchNavigator> { null },
        )

        catalog.start()
        settle()
        // A loading model comes first, before the network answers.
        assertEquals(CatalogUiModel.Loading, shown.first())
        val content = shown.last() as CatalogUiModel.Content
        // The group's header leads the items, with seeAll false.
        assertEquals(CatalogSectionHeaderUiModel("group-1", "Everyone", seeAll = false), content.items.first())
        assertEquals(3, content.items.filterIsInstance<TrainingUiModel>().size)
        // Without an active filter no count line is shown.
        assertEquals(null, content.countText)

        filter = CatalogFilter(setOf(CatalogTraining.Type.COURSE))
        // The presenter reloads and reads the new filter through getFilter.
        catalog.onFiltersUpdated()
        settle()
        val filtered = shown.last() as CatalogUiModel.Content
        assertEquals(2, filtered.items.filterIsInstance<TrainingUiModel>().size)
        // Only the two courses remain, and the count text reflects them.
        assertEquals("2 trainings", filtered.countText)

        val section = mutableListOf<CatalogSectionUiModel>()
        CatalogSectionPresenter(
            object : CatalogSectionContract.View {
                override fun setUiModel(uiModel: CatalogSectionUiModel) {
                    section += uiModel
                }
            },
            scope,
            LoadCatalogSectionInteractor(repository, upgrade()),
            trainingMapper(),
        ).start("group-1")
        settle()
        val trainings = (section.last() as CatalogSectionUiModel.Content).trainings
        // The section shows all three trainings in its library.
        assertEquals(3, trainings.size)

        // An id with no group behind it makes the section presenter report NotFound.
        CatalogSectionPresenter(
            object : CatalogSectionContract.View {
                override fun setUiModel(uiModel: CatalogSectionUiModel) {
                    section += uiModel
                }
            },
            scope,
            LoadCatalogSectionInteractor(repository, upgrade()),
            trainingMapper(),
        ).start("group-gone")
        settle()
        assertEquals(CatalogSectionUiModel.NotFound, section.last())
    }

    /**
     * An Api with no token, used only by the image factories to build image addresses.
     */
    private val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())

    /**
     * Joins the scope's current children; the list is taken once, so a job launched during the
     * join is not waited for.
     */
    private fun settle() = runBlocking { scope.coroutineContext.job.children.toList().forEach { it.join() } }

    private fun repository(): CatalogRepository {
        // Each call opens a new session for the learner and uses that token for all its requests.
        val token = server.sessions.open("user-learner")
        val retrofit = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
        val network = NetworkCatalogRepository(retrofit.create(CatalogApi::class.java), NetworkUserRepository(retrofit.create(Service360Interface::class.java)))
        return object : CatalogRepository {
            override suspend fun getCatalog() = network.getCatalog()
            override fun getFilter() = filter
            override fun setFilter(filter: CatalogFilter) = Unit
        }
    }

    private fun upgrade(): UpgradeTrainingProgress {
        // A proxy returning null from every method, shared by the course and program progress
        // readers.
        val attempts = fake<AttemptRepository> { null }
        return UpgradeTrainingProgress(
            GetCourseProgress(attempts),
            GetProgramProgress(fake<ProgramRepository> { null }, attempts),
            fake<AccountRepository> {
                // The account repository answers every call with the learner as a success,
                // whatever the method.
                Either.first<AccountUser, Throwable>(
                    AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now()),
                )
            },
        )
    }

    private fun trainingMapper(): TrainingUiModelMapper {
        // Every call fails with NoSuchElementException on the Either's second side, so the image
        // factories find no signed-in account.
        val noAccount = fake<AccountRepository> { Either.second<AccountUser, Throwable>(NoSuchElementException()) }
        val mediaPathProvider = MediaPathProvider(context)
        return TrainingUiModelMapper(
            TrainingUiModelMapperHelper(
                ResourcesRepositoryImpl(context),
                CourseImageFactory(api, noAccount, mediaPathProvider),
                ProgramImageFactory(api, noAccount, mediaPathProvider),
                PathImageFactory(api, noAccount, mediaPathProvider),
                UserImageFactory(api),
                ExternalContentLabelMapper(),
            )
        )
    }

    /**
     * A JDK dynamic proxy for interface T whose every method, toString, equals and hashCode
     * included, returns answer(); a method with a primitive return type throws if answer gives
     * null.
     */
    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T
}
