/*
 * Runs CachedCourseElementRepository over a Realm data source and a network data source backed by
 * a local ApiServer. The locale comes from the mutable locale field, so a test can switch
 * languages between reads. rename edits the sheet in the server's store, so a read that returns
 * the old name shows the element came from Realm. Saved dependencies are checked to survive later
 * re-fetches of the same element.
 */
package com.m360.android.core.courseelement.data

import com.m360.android.apitests.ApiModule
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.utils.LocaleFinder
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Elements come from Realm while fresh and in the reader's language, else from the API stand-in.
 */
class CachedCourseElementRepositoryTest {

    private val server = ApiServer().serve()
    private val config = RealmConfiguration.Builder().name("course-elements-test").build()
    /**
     * LocaleFinder reads this on every call, so changing it changes the language the Realm source
     * checks stored elements against.
     */
    private var locale: Locale = Locale.ENGLISH

    private val repository: CachedCourseElementRepository by lazy {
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
        CachedCourseElementRepository(
            CourseElementRealmDataSource(object : LocaleFinder { override fun getLocale() = locale }),
            CourseElementNetworkDataSource(backend),
        )
    }

    @Before
    fun openRealm() = Realm.setDefaultConfiguration(config)

    @After
    fun tearDown() {
        Realm.deleteRealm(config)
        server.stop()
    }

    private fun rename(name: String) {
        // Copies the stored sheet-1 record with a new name and saves it back, so only the name
        // changes on the server.
        server.store.save("sheets", server.store.find("sheets", "sheet-1")!!.toMutableMap().apply { put("name", name) })
    }

    private fun sheetName(force: Boolean) =
        repository.getCourseElement(CourseElementType.SHEETS, "sheet-1", "course-2", force)?.name

    @Test
    fun `a stored element is served until forced or read in another language, and keeps its dependencies`() {
        // Realm is empty, so this read fetches from the server and stores the element.
        assertEquals("Listen closely", sheetName(force = false))
        repository.saveDependencies("sheet-1", setOf("media-image-1"))

        rename("Renamed")
        // After the rename, a non-forced read still gets the stored name, and only force = true
        // fetches the new one.
        assertEquals("Listen closely", sheetName(force = false))
        assertEquals("Renamed", sheetName(force = true))

        rename("Renommé")
        // Switching to French makes the stored copy unusable, so even a non-forced read goes to
        // the server.
        locale = Locale.FRENCH
        assertEquals("Renommé", sheetName(force = false))

        // The media saved at the start survive both later fetches, the forced one and the French
        // one.
        val stored = (repository.getCachedCourseElement("sheet-1") as Either.First).value
        assertEquals(listOf("media-image-1"), stored.dependentMedia)
    }
}
