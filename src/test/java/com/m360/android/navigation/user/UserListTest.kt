package com.m360.android.navigation.user

import com.m360.android.apitests.ApiModule
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.user.core.interactor.LoadUserListInteractor
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.list.model.UserListUiModel
import com.m360.android.navigation.user.list.presenter.UserListPresenter
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper
import com.m360.stubs.api.ApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A list of users read from the API stand-in keeps the order of their ids and leaves out unknown ones. */
@RunWith(RobolectricTestRunner::class)
class UserListTest {

    private val server = ApiServer().serve()

    @After
    fun stop() = server.stop()

    @Test
    fun `the users show in the order given, unknown ones left out`() {
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = Api(ApiConfig("v1", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        val shown = mutableListOf<UserListUiModel>()
        val view = object : UserListContract.View {
            override fun setUiModel(uiModel: UserListUiModel) { shown += uiModel }
        }
        val interactor = LoadUserListInteractor(NetworkUserRepository(api.create(Service360Interface::class.java)))

        runBlocking {
            UserListPresenter(view, this, interactor, UserListUiModelMapper(UserImageFactory(api)))
                .start(listOf("user-trainer", "user-unknown", "user-learner"))
        }

        assertEquals(UserListUiModel.Loading, shown.first())
        assertEquals(listOf("user-trainer", "user-learner"), (shown.last() as UserListUiModel.Content).users.map { it.id })
    }
}
