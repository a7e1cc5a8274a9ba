/*
 * Reads and writes the one session workspace row each user has. The set columns pass through the
 * database's session adapter: encoded to TEXT on the way in and decoded on the way out, so each
 * column adapter must decode what it encoded. After every write, the statement notifies the get
 * queries in the shared list. Any observed get query then runs its select again and sees the new
 * row.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.SessionWorkspaceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionWorkspaceQueriesImpl(private val database: M360DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), SessionWorkspaceQueries {
  /**
   * Holds the get queries that currently have listeners; every write method below notifies this
   * list after its statement runs.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The select is SELECT *, so cursor indexes 0 to 6 follow the CREATE TABLE column order;
   * reordering the table's columns would hand the mapper the wrong values. The !! calls rely on
   * every column being NOT NULL.
   */
  override fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.sessionWorkspaceAdapter.assignedAdapter.decode(cursor.getString(1)!!),
      database.sessionWorkspaceAdapter.openAccessAdapter.decode(cursor.getString(2)!!),
      database.sessionWorkspaceAdapter.completedAdapter.decode(cursor.getString(3)!!),
      database.sessionWorkspaceAdapter.notActionableAdapter.decode(cursor.getString(4)!!),
      database.sessionWorkspaceAdapter.waitListAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!
    )
  }

  /**
   * The default mapper puts the seven columns into DbSessionWorkspace in the same order.
   */
  override fun get(userId: String): Query<DbSessionWorkspace> = get(userId) { userId_, assigned, openAccess, completed, notActionable, waitList, syncedAt ->
    DbSessionWorkspace(
      userId_,
      assigned,
      openAccess,
      completed,
      notActionable,
      waitList,
      syncedAt
    )
  }

  /**
   * Because userId is the primary key, an existing row for that user is replaced whole. Sets that
   * the update methods would leave alone are overwritten here too.
   */
  override fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long
  ) {
    // The number identifies this statement to the driver, and 7 is how many parameters are bound.
    driver.execute(-1398455907, """
        |INSERT OR REPLACE INTO DbSessionWorkspace(
        |    userId,
        |    assigned,
        |    openAccess,
        |    completed,
        |    notActionable,
        |    waitList,
        |    syncedAt
        |) VALUES(?,?,?,?,?,?,?)
        """.trimMargin(), 7) {
      // Bind indexes are 1-based and follow the order of the question marks in the VALUES list.
      bindString(1, userId)
      bindString(2, database.sessionWorkspaceAdapter.assignedAdapter.encode(assigned))
      bindString(3, database.sessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindString(4, database.sessionWorkspaceAdapter.completedAdapter.encode(completed))
      bindString(5, database.sessionWorkspaceAdapter.notActionableAdapter.encode(notActionable))
      bindString(6, database.sessionWorkspaceAdapter.waitListAdapter.encode(waitList))
      bindLong(7, syncedAt)
    }
    // Notifying after the execute means observers re-query only once the row is written.
    notifyQueries(-1398455907) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Rewrites three of the sets and leaves completed, notActionable and syncedAt as they were. When
   * the user has no row, nothing is updated, but listeners are still notified.
   */
  override fun updateSessionStates(
    assigned: Set<String>,
    openAccess: Set<String>,
    waitList: Set<String>,
    userId: String
  ) {
    driver.execute(1514213826, """
        |UPDATE DbSessionWorkspace
        |SET assigned = ?, openAccess = ?, waitList = ?
        |WHERE userId = ?
        """.trimMargin(), 4) {
      bindString(1, database.sessionWorkspaceAdapter.assignedAdapter.encode(assigned))
      bindString(2, database.sessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindString(3, database.sessionWorkspaceAdapter.waitListAdapter.encode(waitList))
      bindString(4, userId)
    }
    // The update changes a row that get reads, so get's observers must re-run.
    notifyQueries(1514213826) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Changes only the completed set; syncedAt stays at its last value.
   */
  override fun updateCompleted(completed: Set<String>, userId: String) {
    driver.execute(-1870374215, """
        |UPDATE DbSessionWorkspace
        |SET completed = ?
        |WHERE userId = ?
        """.trimMargin(), 2) {
      bindString(1, database.sessionWorkspaceAdapter.completedAdapter.encode(completed))
      bindString(2, userId)
    }
    notifyQueries(-1870374215) { database.sessionWorkspaceQueries.get }
  }

  /**
   * Changes only the openAccess set; syncedAt stays at its last value.
   */
  override fun updateOpenAccess(openAccess: Set<String>, userId: String) {
    driver.execute(1229640781, """
        |UPDATE DbSessionWorkspace
        |SET openAccess = ?
        |WHERE userId = ?
        """.trimMargin(), 2) {
      bindString(1, database.sessionWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindString(2, userId)
    }
    notifyQueries(1229640781) { database.sessionWorkspaceQueries.get }
  }

  /**
   * A query object registered in the get list, so that notifications reach it. execute runs the
   * select again each time the query is executed, including after a notification.
   */
  private inner class GetQuery<out T : Any>(@JvmField val userId: String, mapper: (SqlCursor) -> T) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1254389442, """SELECT * FROM DbSessionWorkspace WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "SessionWorkspace.sq:get"
  }
}
