/*
 * Builds a SearchPresenter by hand from its real mappers, interactors and network repository,
 * pointed through Retrofit at an ApiServer, and records each ui model its view is given.
 * Collaborators outside search are dynamic proxies that answer every call with one value. The same
 * CachedSearchFilterRepository instance goes to the repository and to both interactors, so filters
 * set before a search shape it. Searches run as coroutines on a scope with a plain Job, and settle
 * waits for them before the recorded models are read.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.group.ui.image.GroupImageFactory
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.path.ui.image.PathImageFactory
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.data.api.NetworkSearchRepository
import com.m360.android.search.data.api.SearchApi
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.android.search.data.cache.CachedSearchRepository
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchMainUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A search through its presenter, over the API stand-in: with a filter only its kind is listed,
 * under the count of results; clearing the filters lists every kind under its title.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {

    /**
     * Started for each test instance and stopped after each test.
     */
    private val server = ApiServer().serve()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * No dispatcher is given, so launched work runs on Dispatchers.Default, off the test thread;
     * settle finds that work as this Job's children.
     */
    private val scope = CoroutineScope(Job())
    /**
     * Every model set on the view, kept in order, so a test can check both the first and the last.
     */
    private val shown = mutableListOf<SearchMainUiModel>()

    @After
    fun stop() = server.stop()

    @Test
    fun `a filtered search lists its kind under the count, clearing the filters widens it`() {
        val filters = CachedSearchFilterRepository()
        val presenter = presenter(filters)
        // Set through the same repository instance that the presenter's interactors read, before
        // the search runs.
        SetSearchFiltersInteractor(filters).set(listOf(SearchFilter.COURSES))

        presenter.onSearch("r")
        settle()

        // Loading is shown first, before the network answers.
        assertEquals(SearchMainUiModel.Loading, shown.first())
        val filtered = shown.last() as SearchMainUiModel.FilteredResults
        assertEquals(listOf("Fire drill"), filtered.results.map { (it as TrainingUiModel).title })
        // A single filtered result gives the singular count text.
        assertEquals("1 result", filtered.resultCountText)

        // Resetting reruns the search with the kept query r, this time over every kind.
        presenter.onResetFilters()
        settle()

        // Results mixes section titles, held as strings, with the items listed under them.
        val all = (shown.last() as SearchMainUiModel.Results).results
        assertTrue(all.containsAll(listOf("Programs", "Courses", "People")))
        assertTrue(all.filterIsInstance<TrainingUiModel>().map { it.title }.containsAll(listOf("Onboarding", "Fire drill")))
        // The query survives the reset as the presenter's state.
        assertEquals("r", presenter.state)
    }

    @Test
    fun `an empty query shows the history, a search that finds nothing the empty state`() {
        val presenter = presenter(CachedSearchFilterRepository())

        presenter.onSearch("zzz")
        settle()
        assertEquals(SearchMainUiModel.NoResult, shown.last())

        // There is no settle here, because a blank query must show the history at once.
        presenter.onSearch(" ")
        assertEquals(SearchMainUiModel.SearchHistory, shown.last())
    }

    /**
     * Joins the scope's children as they are at the moment of the call; join also waits for any
     * children of their own.
     */
    private fun settle() = runBlocking { scope.coroutineContext.job.children.toList().forEach { it.join() } }

    private fun presenter(filters: CachedSearchFilterRepository): SearchPresenter {
        // Opens a session for user-learner on the server; the interceptor adds its Bearer token to
        // every request.
        val token = server.sessions.open("user-learner")
        val retrofit = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
        // Every call on this proxy returns the string user-learner.
        val learner = fake<com.m360.mobile.account.core.entity.AccountUser> { "user-learner" }
        val repository = CachedSearchRepository(
            NetworkSearchRepository(
                retrofit.create(SearchApi::class.java),
                fake { Either.First(learner) },
                fake { emptyMap<String, Any>() },
                fake { Either.Second(UnsupportedOperationException()) },
                filters,
                NetworkUserRepository(retrofit.create(Service360Interface::class.java)),
                SearchResultsMapper(),
                ApiSearchFilterMapper(),
            )
        )
        val api = Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap())
        // Fails every call, so the image factories work without a signed-in account.
        val noAccount = fake<AccountRepository> { Either.second<AccountUser, Throwable>(NoSuchElementException()) }
        val mediaPathProvider = MediaPathProvider(context)
        val resources = ResourcesRepositoryImpl(context)
        val users = UserImageFactory(api)
        val view = object : SearchMainContract.View {
            override fun setUiModel(uiModel: SearchMainUiModel) {
                shown += uiModel
            }

            // Opening the filter screen plays no part in these tests.
            override fun showFilters(searchQuery: String) = Unit
        }
        return SearchPresenter(
            view,
            scope,
            SearchMainUiModelMapper(
                resources,
                TrainingUiModelMapper(
                    TrainingUiModelMapperHelper(
                        resources,
                        CourseImageFactory(api, noAccount, mediaPathProvider),
                        ProgramImageFactory(api, noAccount, mediaPathProvider),
                        PathImageFactory(api, noAccount, mediaPathProvider),
                        users,
                        ExternalContentLabelMapper(),
                    )
                ),
                UserUiModelMapper(users),
                GroupUiModelMapper(GroupUiModelMapperHelper(GroupImageFactory(api, noAccount), users, resources)),
                ActivityUiModelMapper(),
            ),
            SearchInteractor(repository, filters),
            SetSearchFiltersInteractor(filters),
            SearchAnalytics(AmplitudeManager),
        )
    }

    /**
     * Returns a proxy of interface T whose handler ignores the method and its arguments and
     * returns answer() for every call, including equals, hashCode and toString. A result of the
     * wrong type fails with a ClassCastException where it is used. The inline and reified
     * modifiers are what make T::class.java available here.
     */
    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T
}
