package com.m360.android.navigation.groups

import android.os.Looper
import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor
import com.m360.android.core.group.core.interactor.LoadGroupInteractor
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor
import com.m360.android.core.group.data.api.NetworkGroupRepository
import com.m360.android.core.group.ui.image.GroupImageFactory
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper_Factory
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.emptyFeedHelper
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper_Factory
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The trainer's groups from the API stand-in, by name; the first one opens on its header, welcome
 * message and feed, and its members.
 */
@RunWith(RobolectricTestRunner::class)
class MyGroupsTest {

    private val server = ApiServer().serve()

    private val realm = RealmConfiguration.Builder().name("my-groups-test").build()

    @Before
    fun openRealm() = Realm.setDefaultConfiguration(realm)

    @After
    fun stop() {
        server.stop()
        Realm.deleteRealm(realm)
    }

    @Test
    fun `my groups are listed by name, a group opens with its message and feed, then its members`() {
        val token = server.sessions.open("user-trainer")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = Api(ApiConfig("v1", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        val backend = api.create(Service360Interface::class.java)
        val trainer = AccountUser("user-trainer", "trainer@lms.example", "Tess Trainer", "company-1", listOf("group-2", "group-1"), null, HashVersion.values().first(), false, false, DateTime.now())
        val account = Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
            Either.First(trainer)
        } as AccountRepository
        val resources = ResourcesRepositoryImpl(RuntimeEnvironment.getApplication())

        val groups = mutableListOf<MyGroupsUiModel>()
        val myGroups = MyGroupsPresenter(
            object : MyGroupsContract.View {
                override fun setUiModel(uiModel: MyGroupsUiModel) { groups += uiModel }
            },
            MyGroupsUiModelMapper(GroupImageFactory(api, account), UserImageFactory(api), resources),
            LoadMyGroupsInteractor(account, NetworkGroupRepository(backend)),
        )
        myGroups.start()
        val end = System.currentTimeMillis() + 10_000
        while (groups.last() !is MyGroupsUiModel.Content && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val content = groups.last() as MyGroupsUiModel.Content
        assertEquals(listOf("Everyone", "Trainers"), content.groups.map { it.name })

        val groupId = content.groups.first().groupId
        val group = mutableListOf<GroupUiModel>()
        val feedSources = mutableListOf<FeedSource>()
        fun openGroup(then: GroupPresenter.() -> Unit) = runBlocking {
            val presenter = GroupPresenter(
                object : GroupContract.View {
                    override fun setUiModel(uiModel: GroupUiModel) { group += uiModel }
                    override fun highlightItem(item: FatFeedItem) = Unit
                },
                this,
                GroupUiModelMapper(GroupUiModelMapperHelper(GroupImageFactory(api, account), UserImageFactory(api), resources), api),
                LoadGroupInteractor(NetworkGroupRepository(backend), account),
                HideGroupMessageInteractor(NetworkGroupRepository(backend), account),
                emptyFeedHelper(this, api, feedSources),
            )
            presenter.start(groupId)
            while (coroutineContext[Job]!!.children.any { it.isActive }) yield()
            presenter.then()
        }
        openGroup { onGroupMessagePermanentlyHidden() }
        val shown = group.filterIsInstance<GroupUiModel.Content>()
        assertEquals("Everyone", shown.first().group.name)
        assertEquals("2 members", shown.first().group.membersText)
        assertEquals("Welcome to everyone.", shown.first().group.welcomeMessage)
        assertEquals(null, shown.last().group.welcomeMessage)
        assertEquals(FeedSource.Group(groupId), feedSources.single())
        group.clear()
        openGroup {}
        assertEquals(null, (group.last() as GroupUiModel.Content).group.welcomeMessage)

        val members = mutableListOf<MemberListUiModel>()
        runBlocking {
            MemberListPresenter(
                object : MemberListContract.View {
                    override fun setUiModel(uiModel: MemberListUiModel) { members += uiModel }
                },
                this,
                LoadGroupMembersInteractor(NetworkGroupRepository(backend), NetworkUserRepository(backend)),
                MemberListUiModelMapper_Factory.newInstance(RoleUiModelMapper_Factory.newInstance(resources), UserImageFactory(api)),
            ).start(groupId)
        }
        assertEquals("2 members", (members.last() as MemberListUiModel.Content).title)
    }
}
