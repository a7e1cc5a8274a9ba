/*
 * Checks that an account signed in through one CachedAccountRepository is read back by a fresh
 * instance, and that logout clears it. Each test builds repositories with newRepository, which
 * wires the preferences DAO, the Realm DAO and an API provider. The provider's backend is a
 * dynamic proxy that answers only getMe, with the canned ME, and its offline API proxy answers
 * nothing. Realm has to be initialised in setUp before any repository touches the Realm DAO. The
 * assertions read through a second instance, so they pass only if the account and token are
 * persisted outside the repository object.
 */
package com.m360.android.core.account.data.cache

import com.m360.android.core.account.data.api.AccountUserApiProvider
import com.m360.android.core.account.data.api.entity.ApiMe
import com.m360.android.core.account.data.prefs.PrefsAccountDao
import com.m360.android.core.account.data.realm.RealmAccountUserDao
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.offline.data.api.OfflineApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import io.realm.Realm
import java.lang.reflect.Proxy
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CachedAccountRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Robolectric's application is the context, and this must run before RealmAccountUserDao
        // is used.
        Realm.init(context)
    }

    @Test
    fun `an account signed in online is read back by a new repository`() {
        newRepository().loginOnline("token-1")

        // A separate instance, so the reads below cannot come from in-memory state of the instance
        // that signed in.
        val repository = newRepository()

        assertEquals("user-1", repository.getAccountUser().getOrNull()?.id)
        assertEquals("company-1", repository.getAccountUser().getOrNull()?.companyId)
        assertEquals("token-1", repository.getToken())
    }

    @Test
    fun `logout forgets the account and its token`() {
        newRepository().apply {
            loginOnline("token-1")
            logout()
        }

        val repository = newRepository()

        // Either.Second is the failure side, so after logout no account user can be found.
        assertTrue(repository.getAccountUser() is Either.Second)
        assertNull(repository.getToken())
    }

    private fun newRepository() = CachedAccountRepository(
        PrefsAccountDao(context),
        AccountUserApiProvider({ backend() }, { proxy(OfflineApi::class.java) { null } }),
        RealmAccountUserDao(),
    )

    /**
     * Only getMe is answered, and any other backend call throws UnsupportedOperationException
     * through proxy, so the test fails if the repository calls anything else.
     */
    private fun backend(): Service360Interface = proxy(Service360Interface::class.java) { name ->
        if (name == "getMe") AnsweredCall(ME) else null
    }

    /**
     * Every method of the interface is routed by name to answer, and a null answer becomes
     * UnsupportedOperationException carrying the method name.
     */
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: throw UnsupportedOperationException(method.name)
        })

    /** A call that the API answered with [body]. */
    private class AnsweredCall<T>(private val body: T) : Call<T> {
        // The response succeeds at once without touching the network, and enqueue delivers that
        // same response synchronously on the caller's thread.
        override fun execute(): Response<T> = Response.success(body)
        override fun enqueue(callback: Callback<T>) = callback.onResponse(this, execute())
        override fun isExecuted() = false
        override fun cancel() = Unit
        override fun isCanceled() = false
        // A clone is a new call carrying the same body, because Retrofit code may clone a call
        // before running it.
        override fun clone(): Call<T> = AnsweredCall(body)
        // A valid Request only has to be returned here, and this URL is never contacted.
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private companion object {
        /**
         * The id and the single company here are what the first test expects back as id and
         * companyId.
         */
        val ME = ApiMe(
            id = "user-1",
            companies = listOf("company-1"),
            groupIds = listOf("group-1"),
            mail = "learner@lms.example",
            name = "Lee Learner",
            bcrypt = null,
        )
    }
}
