/*
 * Counts catalog trainings through LoadCatalogCountInteractor against a local ApiServer. The test
 * first puts two courses and one program session in the library of "group-1". It then builds
 * Retrofit with a bearer token for the learner's session and wraps NetworkCatalogRepository in a
 * repository whose stored filter is fixed and empty. Each count passes its own filter, so the
 * expected numbers follow directly from that library.
 */
package com.m360.android.catalog

import com.m360.android.apitests.ApiModule
import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogFilter
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.core.interactor.catalog.CatalogTrainingFilterer
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogCountInteractor
import com.m360.android.catalog.data.api.CatalogApi
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.stubs.api.ApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The catalog comes from the groups' libraries on the API stand-in; a filter narrows its count.
 * Robolectric's sandbox: the IO dispatcher's first worker reads android.os.Build.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogCountTest {

    private val server = ApiServer().serve()

    @After
    fun stop() = server.stop()

    @Test
    fun `a filter narrows the trainings counted, and no filter counts them all`() {
        // Seeds the library that the expected counts below are based on: two course ids and one
        // program session id.
        server.store.find("groups", "group-1")!!["library"] =
            mapOf("catalog" to mapOf("courses" to listOf("course-1", "course-2"), "programSessions" to listOf("program-2")))
        val token = server.sessions.open("user-learner")
        val retrofit = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
        val network = NetworkCatalogRepository(retrofit.create(CatalogApi::class.java), NetworkUserRepository(retrofit.create(Service360Interface::class.java)))
        // getFilter and setFilter are inert here because load takes its filter as an argument.
        val repository = object : CatalogRepository {
            override suspend fun getCatalog() = network.getCatalog()
            override fun getFilter() = CatalogFilter(emptySet())
            override fun setFilter(filter: CatalogFilter) = Unit
        }
        val count = LoadCatalogCountInteractor(repository, CatalogTrainingFilterer())

        runBlocking {
            // Two courses plus one program: 3 with no filter, 2 for COURSE only, 1 for PROGRAM
            // only.
            assertEquals(3, count.load(CatalogFilter(emptySet())))
            assertEquals(2, count.load(CatalogFilter(setOf(CatalogTraining.Type.COURSE))))
            assertEquals(1, count.load(CatalogFilter(setOf(CatalogTraining.Type.PROGRAM))))
        }
    }
}
