/*
 * Checks SqlDelightSessionWorkspaceDao over a database made for each test instance. It covers
 * storing a workspace, updating one session's state, and reading a user with nothing stored.
 */
package com.m360.mobile.database.workspace

import com.m360.mobile.database.createM360Database
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SqlDelightSessionWorkspaceDaoTest {

    private val dao = SqlDelightSessionWorkspaceDao(createM360Database(RuntimeEnvironment.getApplication(), name = null))

    @Test
    fun `a stored workspace is read back, keeping the sessions completed before`() {
        // Recorded before the store, and expected to survive it.
        dao.addCompletedSession("u1", "s0")

        dao.store(SessionWorkspace("u1", setOf("s1", "s2"), setOf("s3"), setOf("s4"), emptySet(), Timestamp(42)))

        // s0 joins the third set next to s3, and the timestamp 42 is kept.
        assertEquals(
            Success(SessionWorkspace("u1", setOf("s1", "s2"), setOf("s3", "s0"), setOf("s4"), emptySet(), Timestamp(42))),
            dao.get("u1")
        )
    }

    @Test
    fun `a session state update adds and removes only that session`() {
        dao.store(SessionWorkspace("u1", setOf("s1"), emptySet(), setOf("s2"), emptySet(), Timestamp(42)))

        // Only s2 changes: it enters the assigned set, and s1 stays there.
        dao.updateSessionState("u1", "s2", isInAssigned = true, isInOpenAccess = false, isInWaitList = false)

        val workspace = dao.get("u1").firstOrNull!!
        assertEquals(setOf("s1", "s2"), workspace.assigned)
        assertEquals(emptySet<String>(), workspace.openAccess)
    }

    @Test
    fun `an unknown user has no stored workspace until one is created`() {
        // A user with nothing stored reads back as a failure, while getOrCreate makes a workspace
        // with timestamp 0.
        assertTrue(dao.get("nobody").isSecond)
        assertEquals(Timestamp(0), dao.getOrCreate("nobody").firstOrNull!!.syncedAt)
    }
}
