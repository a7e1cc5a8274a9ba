/*
 * Runs an achievement update from the network to its view through the real repository, interactor,
 * presenter and view. The repository's AchievementApi client talks to a local ApiServer and sends
 * a session token opened for USER, and it stores into a new M360 database. SignedIn supplies the
 * account user to the interactor. The test starts a presenter on one view, runs the update, waits
 * for that view to show it, then starts a second presenter and checks that the second view stays
 * hidden.
 */
package com.m360.android.achievements

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.apitests.ApiModule
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.data.AchievementRepositoryImpl
import com.m360.mobile.achievements.data.api.AchievementApi
import com.m360.mobile.achievements.ui.list.model.AchievementUiModelMapper
import com.m360.mobile.achievements.ui.update.AchievementsUpdatePresenter
import com.m360.mobile.database.createM360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.network.apiHttpClient
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.stubs.api.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AchievementsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer().serve()
    private val token = server.sessions.open(USER)
    /**
     * A new database per test instance, so no achievement state carries over between tests.
     */
    private val database = createM360Database(app, null)
    /**
     * The lambda supplies the session token for each request, so the client needs no signed-in
     * account for authentication.
     */
    private val repository = AchievementRepositoryImpl(
        AchievementApi(apiHttpClient(ApiConfig("7.13.0", "lms.example", server.port), ApiModule().provideMoshi(emptySet())) { token }),
        database,
    )

    /**
     * Strings and Drawables are read through these static contexts when the mapper builds text and
     * images, so they must be set before any presenter starts.
     */
    init {
        Strings.context = app
        Drawables.context = app
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun `an updated achievement is shown once`() {
        val interactor = UpdateAchievementInteractor(repository, SignedIn)
        val first = AchievementsUpdateView(app)
        val second = AchievementsUpdateView(app)
        AchievementsUpdatePresenter(interactor, AchievementUiModelMapper()).start(first)

        // Either.First is the success side, so this asserts the update call itself succeeded.
        assertEquals(true, runBlocking { interactor.execute(Achievement.Type.COURSES_PLAYED) } is Either.First)
        // The update reaches the view through main-looper work, so the test idles and polls until
        // the first view becomes visible.
        idleUntil { first.visibility == View.VISIBLE }
        // The second presenter starts only after the first view has shown the update, so a second
        // display could only come from the same update being delivered again.
        AchievementsUpdatePresenter(interactor, AchievementUiModelMapper()).start(second)
        ShadowLooper.idleMainLooper()

        assertEquals("Play 1 courses", first.findViewById<TextView>(R.id.achievementUpdateTitle).text.toString())
        assertEquals(View.GONE, second.visibility)
    }

    /**
     * Polls at most 200 times with 20 ms sleeps, about four seconds, idling the main looper before
     * each check.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * getToken returns null because requests take their token from the client's lambda, not from
     * this repository.
     */
    private object SignedIn : AccountRepository {
        override fun getAccountUser(): Either<AccountUser, Throwable> = Either.First(object : AccountUser {
            override val id = USER
        })

        override fun getToken(): String? = null
    }

    private companion object {
        const val USER = "user-learner"
    }
}
