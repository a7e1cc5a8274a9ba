package com.m360.android.navigation.groups

import org.robolectric.RuntimeEnvironment
import com.m360.android.apitests.ApiModule
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor
import com.m360.android.core.group.data.api.NetworkGroupRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper_Factory
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper_Factory
import com.m360.stubs.api.ApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A group's members come from the API stand-in, counted under their role. */
@RunWith(RobolectricTestRunner::class)
class GroupMembersTest {

    private val server = ApiServer().serve()

    @After
    fun stop() = server.stop()

    @Test
    fun `a group shows its members and their count, an unknown group the error state`() {
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val reporter = object : ApiErrorReporter {
            override fun report(method: String, url: String, code: Int) = Unit
        }
        val api = Api(ApiConfig("v1", "localhost", server.port), reporter, ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        val backend = api.create(Service360Interface::class.java)
        val mapper = MemberListUiModelMapper_Factory.newInstance(
            RoleUiModelMapper_Factory.newInstance(ResourcesRepositoryImpl(RuntimeEnvironment.getApplication())),
            UserImageFactory(api),
        )
        val shown = mutableListOf<MemberListUiModel>()
        val view = object : MemberListContract.View {
            override fun setUiModel(uiModel: MemberListUiModel) {
                shown += uiModel
            }
        }
        val interactor = LoadGroupMembersInteractor(NetworkGroupRepository(backend), NetworkUserRepository(backend))

        runBlocking { MemberListPresenter(view, this, interactor, mapper).start("group-1") }
        val content = shown.last() as MemberListUiModel.Content
        assertEquals("2 members", content.title)
        assertEquals(setOf("user-learner", "user-trainer"), content.members.map { it.id }.toSet())

        runBlocking { MemberListPresenter(view, this, interactor, mapper).start("group-unknown") }
        assertEquals(MemberListUiModel.Error, shown.last())
    }
}
