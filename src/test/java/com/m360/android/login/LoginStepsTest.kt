/*
 * Tests the email and password presenters directly, against a local ApiServer. Real interactors
 * are wired to fakes that record what the presenters do: routes taken, errors shown, email models
 * and no-account alerts. The presenters launch work in a shared scope, and settle joins those
 * coroutines before the lists are checked. Only the online login path can succeed. The account
 * repository builds its user from the server's store, and every other account lookup fails.
 */
package com.m360.android.login

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.account.core.entity.Sso
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger
import com.m360.android.core.account.core.interactor.OfflineLoginInteractor
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.company.core.boundary.CompanyRepository
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.network.apiinterface.TokenInterface
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.core.model.PasswordChecker
import com.m360.android.login.data.RamAuthRepository
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.model.EmailUiModel
import com.m360.android.login.ui.login.email.presenter.EmailPresenter
import com.m360.android.login.ui.login.email.presenter.EmailUiModelMapper
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.android.login.ui.login.password.presenter.PasswordPresenter
import com.m360.android.login.ui.login.password.presenter.PasswordUiModelMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.NetworkChecker
import com.m360.stubs.api.ApiServer
import com.m360.stubs.api.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The branches of the email and password steps that LoginJobTest doesn't take, against the API stand-in.
 */
class LoginStepsTest {

    private val server = ApiServer().serve()
    /**
     * Token requests carry no auth header, since no session exists yet.
     */
    private val tokenInterface = Retrofit.Builder()
        .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
        .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
        .build()
        .create(TokenInterface::class.java)

    /**
     * Strings come back as "string" plus their id, so an error can be compared with a resource id.
     */
    private val resources = object : ResourcesRepository {
        override fun getString(id: Int, vararg formatArgs: Any) = "string $id"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = "plural $id"
        override fun getInteger(id: Int) = 0
        override fun getColor(id: Int) = 0
    }
    private val authRepository = RamAuthRepository()
    private val network = object : NetworkChecker {
        override fun isNetworkAvailable() = true
    }
    /**
     * Counts how often the back office is asked for a token. It never finds one.
     */
    private var backOfficeCalls = 0
    private val backOffice = object : BackOfficeRepository {
        override fun getToken(mail: String): String? = null.also { backOfficeCalls++ }
    }

    /** Signs in the stand-in's user of the token, as the platform describes it. */
    private val accountRepository = object : AccountRepository {
        override fun loginOnline(token: String): Either<AccountUser, Throwable> {
            // Looks up the session's user in the store and throws when the token is unknown. The
            // platform's defaultPw flag is carried into the user.
            val user = server.store.find(Collections.USERS, server.sessions.userOf(token)!!)!!
            return Either.First(
                AccountUser(
                    user["_id"] as String, user["mail"] as String, user["name"] as String, "company-1", emptyList(),
                    null, HashVersion.BCRYPT, user["defaultPw"] == true, false, DateTime.now()
                )
            )
        }
        // Every lookup outside online login fails or does nothing, so no cached or offline account
        // can answer.
        override fun getAccountUser(): Either<AccountUser, Throwable> = Either.Second(NoSuchElementException())
        override fun getKnownAccountUser(mail: String): Either<AccountUser, Throwable> = Either.Second(NoSuchElementException())
        override fun getToken(): String? = null
        override fun loginOffline(mail: String): Either<AccountUser, Throwable> = Either.Second(NoSuchElementException())
        override fun logout() = Unit
        override fun isSharedModeActivated() = false
        override fun setSharedModeActivated(activated: Boolean) = Unit
    }

    /**
     * A plain Job parent, so settle can find and join every coroutine launched in this scope.
     */
    private val scope = CoroutineScope(Job())
    private val routes = mutableListOf<String>()
    private val errors = mutableListOf<String>()
    private val emailModels = mutableListOf<EmailUiModel>()
    private var noAccountAlerts = 0

    /**
     * Records each route as a string, with the SSO url appended to its route.
     */
    private val flowController = object : EmailContract.FlowController, PasswordContract.FlowController {
        override fun routeToPassword() { routes += "password" }
        override fun routeToSso(url: String) { routes += "sso $url" }
        override fun routeToMain() { routes += "main" }
        override fun routeToEmail() { routes += "email" }
        override fun routeToResetPassword() { routes += "reset" }
        override fun routeToChangePassword() { routes += "change password" }
    }

    /**
     * One shared failure that each fake repository returns for any lookup.
     */
    private val nothingFound = Either.Second(NoSuchElementException())
    private val loginLogger = AmplitudeLoginLogger(
        object : UserRepository {
            override fun getUser(id: String, freshness: Duration) = nothingFound
            override fun getUsers(ids: Set<String>, freshness: Duration) = emptyMap<String, Either<User, Throwable>>()
        },
        object : CompanyRepository {
            override fun getCompany(companyId: String, freshness: Duration) = nothingFound
        },
        object : GroupRepository {
            override fun getGroup(id: String, freshness: Duration) = nothingFound
            override fun getGroups(ids: Collection<String>, freshness: Duration) = emptyMap<String, Either<Group, Throwable>>()
        },
        AmplitudeManager,
        false
    )
    /**
     * Shared by both presenters, so any online login goes through the same account repository.
     */
    private val onlineLogin = OnlineLoginInteractor(accountRepository, loginLogger)

    private val emailPresenter = EmailPresenter(
        object : EmailContract.View {
            override fun setUiModel(uiModel: EmailUiModel) { emailModels += uiModel }
            override fun showError(error: String) { errors += error }
            override fun showNoAccountAlert() { noAccountAlerts++ }
        },
        flowController, scope, EmailUiModelMapper(resources),
        GetLoginTypeInteractor(authRepository, accountRepository, backOffice, tokenInterface, network),
        onlineLogin, authRepository, accountRepository
    )

    private val passwordPresenter = PasswordPresenter(
        object : PasswordContract.View {
            override fun setUiModel(uiModel: PasswordUiModel) = Unit
            override fun showError(error: String) { errors += error }
        },
        flowController, scope, PasswordUiModelMapper(resources),
        CheckPasswordInteractor(accountRepository, backOffice, PasswordChecker(), network, tokenInterface, loginLogger),
        onlineLogin, OfflineLoginInteractor(accountRepository), authRepository, network
    )

    @After
    fun stop() = server.stop()

    /**
     * Blocks until every child job launched in the scope so far has finished.
     */
    private fun settle() = runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

    @Test
    fun `an empty or malformed email shows its error and calls nothing`() {
        // A blank mail and a mail missing its domain are each rejected before any call.
        emailPresenter.onEmailValidated("  ")
        emailPresenter.onEmailValidated("learner@")
        settle()
        // Each rejection yields one model, whose error is the matching resource.
        assertEquals(listOf("string ${R.string.login_error_email_empty}", "string ${R.string.login_error_email_malformed}"), emailModels.map { it.emailError })
        // No back office call and no route shows that validation stopped both attempts early.
        assertEquals(0, backOfficeCalls)
        assertEquals(emptyList<String>(), routes)
    }

    @Test
    fun `an unknown email offers account creation`() {
        // This mail matches no stored user, so the presenter offers account creation instead of
        // routing.
        emailPresenter.onEmailValidated("nobody@lms.example")
        settle()
        assertEquals(1, noAccountAlerts)
        assertEquals(emptyList<String>(), routes)
    }

    @Test
    fun `a user whose group forces its single sign-on is sent to it`() {
        // Putting the user in group-partners makes the email step send them straight to that
        // group's single sign-on page.
        server.store.find(Collections.USERS, "user-learner")!!["groups"] = listOf("group-partners")
        emailPresenter.onEmailValidated("learner@lms.example")
        settle()
        assertEquals(listOf("sso http://127.0.0.1/sso/partners"), routes)
    }

    @Test
    fun `a single sign-on offered beside the password opens its page`() {
        // Selecting an offered single sign-on routes to its url synchronously, with no network
        // call, so no settle is needed.
        passwordPresenter.onSsoSelected(Sso("group-partners", "Partners", "http://127.0.0.1/sso/partners"))
        assertEquals(listOf("sso http://127.0.0.1/sso/partners"), routes)
    }
}
