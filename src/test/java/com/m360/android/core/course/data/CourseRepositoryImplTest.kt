/*
 * Runs CourseRepositoryImpl against a local ApiServer over Retrofit and a Realm named
 * courses-test. The account repository is a proxy that answers only isSharedModeActivated, from
 * the mutable sharedMode field. The locale is fixed to English. The single test reads a course,
 * stores its offline dependencies as a shared-mode download, and stops the server to show the
 * course is then served from Realm. It then checks how delete behaves with shared mode on and off.
 */
package com.m360.android.core.course.data

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.course.data.cache.CourseRepositoryImpl
import com.m360.android.core.course.data.realm.CourseRealmRepository
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.core.entity.Dependencies
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.utils.LocaleFinder
import com.m360.android.core.utils.exception.SharedContentException
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A course read from the API stand-in is kept; downloaded, it is deleted with its dependencies,
 * unless it was downloaded for the shared mode while that mode is on.
 */
class CourseRepositoryImplTest {

    private val server = ApiServer().serve()
    private val config = RealmConfiguration.Builder().name("courses-test").build()
    /**
     * The account proxy reads this on every call, so flipping it mid-test changes what the
     * repository sees.
     */
    private var sharedMode = false

    private val repository: CourseRepositoryImpl by lazy {
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val backend = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
            .create(Service360Interface::class.java)
        // Every method other than isSharedModeActivated returns null from this proxy.
        val account = java.lang.reflect.Proxy.newProxyInstance(
            AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)
        ) { _, method, _ -> if (method.name == "isSharedModeActivated") sharedMode else null } as AccountRepository
        CourseRepositoryImpl(backend, CourseRealmRepository(account, object : LocaleFinder { override fun getLocale() = Locale.ENGLISH }))
    }

    @Before
    fun openRealm() = Realm.setDefaultConfiguration(config)

    @After
    fun tearDown() {
        Realm.deleteRealm(config)
        server.stop()
    }

    @Test
    fun `a downloaded course is served offline and deleted with its dependencies unless shared`() {
        // Realm is empty at this point, so even with force = false this first read has to reach
        // the server.
        val course = repository.getCourse("course-2", force = false)!!
        // course-2 holds sheets and questions, listed in order of first appearance.
        assertEquals(listOf(CourseElementType.SHEETS, CourseElementType.QUESTIONS), course.elements!!.map { it.elementType }.distinct())

        // The dependencies are one media plus every element of the course, which is also what
        // delete later returns.
        val dependencies = Dependencies().apply {
            mediaIds.add("media-image-1")
            course.elements!!.forEach { elements.add(Dependencies.Element(it.id, it.elementType)) }
        }
        // Stored with sharedMode = true, which marks the download as made for shared mode.
        repository.storeOfflineDependencies("course-2", dependencies, sharedMode = true)
        server.stop()
        assertEquals(course, repository.getCourse("course-2", force = false))
        assertEquals(DownloadState.DOWNLOADED, repository.getOfflineState("course-2"))

        sharedMode = true
        // While shared mode is on, deleting this shared download throws SharedContentException.
        // With it off, delete returns the media id followed by the element ids in course order. A
        // second delete finds nothing and throws NoSuchElementException.
        assertThrows(SharedContentException::class.java) { repository.delete("course-2") }
        sharedMode = false
        assertEquals(listOf("media-image-1") + course.elements!!.map { it.id }, repository.delete("course-2"))
        assertThrows(NoSuchElementException::class.java) { repository.delete("course-2") }
    }
}
