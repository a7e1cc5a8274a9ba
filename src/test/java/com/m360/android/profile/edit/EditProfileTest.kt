/*
 * Builds an EditProfilePresenter by hand over a local ApiServer, with a recording view and an
 * upload manager that always fails, to check the message shown when an image upload fails. The
 * presenter reaches the server through the project's Api client, whose OkHttp client adds a bearer
 * token opened for the learner. The account comes from a dynamic proxy. Server calls run off the
 * main thread, so awaitUntil keeps pumping the Robolectric main looper until the recorded UI
 * models show that the work is done.
 */
package com.m360.android.profile.edit

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.profile.edit.core.interactor.UpdateBannerInteractor
import com.m360.android.profile.edit.core.interactor.UpdatePortraitInteractor
import com.m360.android.profile.edit.core.interactor.UpdateProfileInteractor
import com.m360.android.profile.edit.model.EditProfileUiModel
import com.m360.android.profile.edit.presenter.EditProfilePresenter
import com.m360.android.profile.edit.presenter.EditProfileUiModelMapper
import com.m360.android.profile.myprofile.core.interactor.LoadDetailedMeInteractor
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing my profile through the API stand-in, where the app-level ProfileJobTest does not go: a
 * failed upload says so.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private val server = ApiServer().serve()
    /**
     * Holds every UI model the presenter sets, in order; the last one is the current screen state.
     */
    private val shown = mutableListOf<EditProfileUiModel>()
    /**
     * Holds the messages the presenter asks the view to show; the test expects exactly one.
     */
    private val messages = mutableListOf<String>()

    @After
    fun stop() = server.stop()

    @Test
    fun `an image that fails to upload is named in a message`() {
        val presenter = presenter(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        presenter.start()
        // Waiting for the first UI model means the profile has loaded before the banner is picked.
        awaitUntil { shown.isNotEmpty() }

        // The path goes to the upload manager below, which fails. The expected message names the
        // file by its last path segment, banner.jpg.
        presenter.onBannerPicked("/images/banner.jpg")
        // The last model stops showing the upload as in progress once the failure has been
        // handled.
        awaitUntil { !shown.last().isUploading }
        assertEquals(listOf("banner.jpg could not be sent in time: the network is too slow or the image too big."), messages)
    }

    private fun presenter(activity: AppCompatActivity): EditProfilePresenter {
        val token = server.sessions.open("user-learner")
        // The interceptor puts the session token opened for user-learner on every request.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        // The client map holds only the OkHttpClientType.COMPLEX entry.
        val api = Api(ApiConfig("v1", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        val backend = api.create(Service360Interface::class.java)
        val users = NetworkUserRepository(backend)
        val accountUser = AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", listOf("group-1"), null, HashVersion.values().first(), false, false, DateTime.now())
        // The proxy answers every AccountRepository call with the same Either.First(accountUser),
        // whatever the method or its arguments.
        val account = Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
            Either.First(accountUser)
        } as AccountRepository
        val view = object : EditProfileContract.View {
            override fun setUiModel(uiModel: EditProfileUiModel) { shown += uiModel }
            // A load error fails the test at once, because the profile must load before any upload
            // is tried.
            override fun setError() = error("the profile loads")
            override fun showMessage(message: String) { messages += message }
            override fun setSaved() = Unit
        }
        val uploads = object : UploadManager {
            // Every upload returns Either.Second with an exception and never reports progress, so
            // only the failure path is exercised.
            override suspend fun upload(task: UploadTask, onProgress: (Int) -> Unit): Either<String, Throwable> = Either.Second(IllegalStateException("too slow"))
        }
        return EditProfilePresenter(
            view, activity, EditProfileUiModelMapper(UserImageFactory(api), activity),
            LoadDetailedMeInteractor(account, users),
            UpdateProfileInteractor(backend, account, users), UpdatePortraitInteractor(backend, account, users),
            UpdateBannerInteractor(backend, account, users), uploads,
        )
    }

    /** Runs the main looper until [condition] holds; the calls to the stand-in run on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        // The deadline is ten seconds from now; the loop below polls every 20 ms until then.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs the tasks queued on the main looper, including those posted back from
            // background work.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Once the deadline passes without the condition holding, check throws
            // IllegalStateException with the message timed out.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
