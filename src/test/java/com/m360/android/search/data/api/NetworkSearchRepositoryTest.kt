package com.m360.android.search.data.api

import com.m360.android.apitests.ApiModule
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResult
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Searches go to the API stand-in, which applies the words and the filters to its data.
 */
class NetworkSearchRepositoryTest {

    private val server = ApiServer().serve()
    private val repository: NetworkSearchRepository

    init {
        val token = server.sessions.open("user-learner")
        val retrofit = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
        val account = fake<AccountUser> { "user-learner" }
        repository = NetworkSearchRepository(
            retrofit.create(SearchApi::class.java),
            fake { Either.First(account) },
            fake { emptyMap<String, Any>() },
            fake { Either.Second(UnsupportedOperationException()) },
            CachedSearchFilterRepository(),
            NetworkUserRepository(retrofit.create(Service360Interface::class.java)),
            SearchResultsMapper(),
            ApiSearchFilterMapper(),
        )
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `a filter keeps only its kind of result, and no filter searches every kind`() = runBlocking {
        val courses = repository.getResults("r", 0, listOf(SearchFilter.COURSES))
        assertEquals(listOf("Fire drill"), courses.results.map { (it as SearchResult.Course).name })
        assertEquals(1, courses.count)

        val all = repository.getResults("r", 0, emptyList())
        assertTrue(
            all.results.map {
                when (it) {
                    is SearchResult.Program -> it.name
                    is SearchResult.Course -> it.name
                    is SearchResult.UserResult -> it.user.id
                    else -> it.toString()
                }
            }.containsAll(listOf("Onboarding", "Safety at work", "Fire drill", "user-learner", "user-trainer"))
        )
    }

    private inline fun <reified T> fake(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T
}
