/*
 * Runs LoadGroupInteractor and HideGroupMessageInteractor against an in-memory GroupRepository and
 * an account proxy that returns user-learner. The group's message comes from the mutable message
 * field on every call. Neither fake stores anything about hiding, so the hidden state has to
 * persist in the interactors' own storage between separate interactor instances. The default Realm
 * is set to group-message-test before the test and deleted after it.
 */
package com.m360.android.core.group.core.interactor

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.group.core.boundary.GroupRepository
import com.m360.android.core.group.core.entity.Group
import com.m360.mobile.util.Either
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * A group's message shows until the user hides it; hidden for good, it shows again once it changes.
 */
class GroupMessageTest {

    private val config = RealmConfiguration.Builder().name("group-message-test").build()
    private var message = "Welcome"
    private val groups = object : GroupRepository {
        // The group has user-learner as a member, and its message is read from the field at each
        // call, so changing the field changes the group's message.
        override fun getGroup(id: String, freshness: Duration): Either<Group, Throwable> =
            Either.First(Group(id, "Team", "company-1", listOf("user-learner"), listOf("user-admin"), emptyList(), false, message, DateTime.now()))

        override fun getGroups(ids: Collection<String>, freshness: Duration) = ids.associateWith { getGroup(it, freshness) }
    }
    private val account = java.lang.reflect.Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getAccountUser") {
            // Any HashVersion will do here, so the first one is taken.
            Either.First(AccountUser("user-learner", "learner@lms.example", "Lee", "company-1", emptyList(), null, HashVersion.values().first(), false, false, DateTime.now()))
        } else null
    } as AccountRepository

    @Before
    fun openRealm() = Realm.setDefaultConfiguration(config)

    @After
    fun deleteRealm() {
        Realm.deleteRealm(config)
    }

    /**
     * A new interactor is built on each call, so visibility cannot come from instance state. The
     * cast fails the test if loading does not succeed.
     */
    private fun visible() = (runBlocking { LoadGroupInteractor(groups, account).load("group-team") } as LoadGroupInteractor.Response.Success).isMessageVisible

    @Test
    fun `a message hidden for good stays hidden until it changes`() = runBlocking {
        assertEquals(true, visible())
        // Hiding permanently keeps the message hidden, and changing the message text makes it
        // visible again.
        HideGroupMessageInteractor(groups, account).hide("group-team", permanently = true)
        assertEquals(false, visible())
        message = "News"
        assertEquals(true, visible())
    }
}
