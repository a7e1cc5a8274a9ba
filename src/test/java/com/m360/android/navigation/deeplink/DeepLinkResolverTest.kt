package com.m360.android.navigation.deeplink

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger
import com.m360.android.core.account.core.interactor.LogoutInteractor
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.utils.cache.CacheContainerRegistry
import com.m360.android.offline.sync.service.OfflineServiceLauncher
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Links resolved as DeepLinkActivity resolves them, against the API stand-in.
 */
class DeepLinkResolverTest {

    private val server = ApiServer().serve()
    private val token = server.sessions.open("user-learner")
    private var signedIn = true

    private val accountRepository = proxy(AccountRepository::class.java) { name ->
        when (name) {
            "getAccountUser" -> if (signedIn) Success(Unit) else Failure(NoSuchElementException())
            "getToken" -> token.takeIf { signedIn }
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
        .build()
    private val backend = retrofit.create(Service360Interface::class.java)
    private val forumApi = retrofit.create(ForumApi::class.java)
    private val postResolver = PostDeepLinkResolver(accountRepository, forumApi)

    private val resolver = DeepLinkResolverImpl(
        DeepLinkRejecter("lms.example"),
        DeepLinkTransformer(),
        postResolver,
        AuthenticatedResolver(accountRepository),
        AccountCreationDeepLinkResolver(),
        LikeDeepLinkResolver(accountRepository, backend, postResolver),
        CourseDeepLinkResolver(accountRepository, backend),
        ProgramDeepLinkResolver(accountRepository, backend),
        PathDeepLinkResolver(accountRepository, proxy(PathRepository::class.java) { throw UnsupportedOperationException(it) }),
        GroupDeepLinkResolver(accountRepository, backend),
        TokenDeepLinkResolver(
            accountRepository,
            OnlineLoginInteractor(
                accountRepository,
                AmplitudeLoginLogger(proxy(UserRepository::class.java) { null }, proxy(CompanyRepository::class.java) { null }, proxy(GroupRepository::class.java) { null }, AmplitudeManager, true),
            ),
            LogoutInteractor(accountRepository, AmplitudeManager, CacheContainerRegistry(), proxy(OfflineServiceLauncher::class.java) { null }),
        ),
        SafeLinkDeepLinkResolver(),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun `each link resolves to its screen with its id`() {
        assertEquals(Success(DeepLink.Program("program-1")), resolve("https://lms.example/programs/program-1"))
        assertEquals(Success(DeepLink.Course("course-1")), resolve("https://lms.example/courses/course-1"))
        assertEquals(
            Success(DeepLink.AccountCreation("new@lms.example", "invitation-1")),
            resolve("https://lms.example/api/users/create?mail=new%40lms.example&invitation=invitation-1"),
        )
        assertEquals(Failure(DeepLinkError.NO_ACCESS), resolve("https://lms.example/programs/unknown"))
    }

    @Test
    fun `a route link is rewritten before it is resolved`() {
        assertEquals(Success(DeepLink.Program("program-1")), resolve("https://lms.example/home?route=programs%2Fprogram-1"))
    }

    @Test
    fun `a link that needs an account while signed out goes to sign-in`() {
        signedIn = false
        assertEquals(Success(DeepLink.SignIn), resolve("https://lms.example/programs/program-1"))
    }

    @Test
    fun `a link of another site goes to the browser, also inside a safe link`() {
        val link = "https://example.org/page"
        assertEquals(Success(DeepLink.Browser(URI(link))), resolve(link))
        assertEquals(
            Success(DeepLink.Program("program-1")),
            resolve("https://eur01.safelinks.protection.outlook.com/?url=https%3A%2F%2Flms.example%2Fprograms%2Fprogram-1"),
        )
    }

    private fun resolve(link: String): Either<DeepLink, DeepLinkError> = runBlocking { resolver.resolve(URI(link)) }

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
