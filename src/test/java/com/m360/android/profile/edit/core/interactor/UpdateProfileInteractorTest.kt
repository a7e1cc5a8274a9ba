package com.m360.android.profile.edit.core.interactor

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.profile.edit.model.EditedProfile
import com.m360.android.profile.edit.presenter.EditProfileUiModelMapper
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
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

@RunWith(RobolectricTestRunner::class)
class UpdateProfileInteractorTest {

    private val server = ApiServer().serve()

    @After
    fun stop() = server.stop()

    @Test
    fun `a profile edit is saved and read back`() {
        val token = server.sessions.open(USER)
        val backend = Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
            .create(Service360Interface::class.java)
        val account = AccountUser(USER, "learner@lms.example", "Lee Learner", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now())
        val accountRepository = Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
            Either.First(account)
        } as AccountRepository
        val edited = EditedProfile("Lee", "Learner", "Learns a lot.", "Analyst", null, "+33 1 23 45 67 89", null, "lee-learner")

        val response = runBlocking {
            UpdateProfileInteractor(backend, accountRepository, NetworkUserRepository(backend)).updateProfile(edited)
        } as UpdateProfileInteractor.Response.Success

        val mapper = EditProfileUiModelMapper(UserImageFactory(imageApi()), RuntimeEnvironment.getApplication())
        assertEquals(edited, mapper.map(response.user, account).initialProfile)
    }

    private fun imageApi(): Api =
        Api(
            ApiConfig("v1", "localhost", server.port),
            object : ApiErrorReporter {
                override fun report(method: String, url: String, code: Int) = Unit
            },
            ApiModule().provideMoshi(emptySet()),
            emptyMap(),
        )

    private companion object {
        const val USER = "user-learner"
    }
}
