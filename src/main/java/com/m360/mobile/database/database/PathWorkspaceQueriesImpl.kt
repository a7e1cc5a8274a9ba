/*
 * Persists one DbPathWorkspace row per user, storing the assigned and openAccess sets as strings
 * through the database's column adapters. get returns an observable Query that decodes those
 * strings back into sets. insertOrReplace encodes the sets, writes the row and notifies every
 * query in the shared get list so observers reload.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathWorkspaceQueriesImpl(private val database: M360DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), PathWorkspaceQueries {
  /**
   * Registry of live GetQuery instances that insertOrReplace notifies.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  override fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.pathWorkspaceAdapter.assignedAdapter.decode(cursor.getString(1)!!),
      database.pathWorkspaceAdapter.openAccessAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!
    )
  }

  override fun get(userId: String): Query<DbPathWorkspace> = get(userId) { userId_, assigned, openAccess, syncedAt ->
    DbPathWorkspace(
      userId_,
      assigned,
      openAccess,
      syncedAt
    )
  }

  override fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long
  ) {
    // trimMargin strips everything up to each | marker, so the SQL is sent without the source
    // indentation.
    driver.execute(-1762930361, """
        |INSERT OR REPLACE INTO DbPathWorkspace(
        |    userId,
        |    assigned,
        |    openAccess,
        |    syncedAt
        |) VALUES(?,?,?,?)
        """.trimMargin(), 4) {
      bindString(1, userId)
      bindString(2, database.pathWorkspaceAdapter.assignedAdapter.encode(assigned))
      bindString(3, database.pathWorkspaceAdapter.openAccessAdapter.encode(openAccess))
      bindLong(4, syncedAt)
    }
    // Every registered get query is notified, whatever its userId.
    notifyQueries(-1762930361) { database.pathWorkspaceQueries.get }
  }

  private inner class GetQuery<out T : Any>(@JvmField val userId: String, mapper: (SqlCursor) -> T) : Query<T>(get, mapper) {
    /**
     * SELECT * depends on the table's column order being userId, assigned, openAccess, syncedAt,
     * which matches the cursor indexes the mapper reads.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1079634565, """SELECT * FROM DbPathWorkspace WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "PathWorkspace.sq:get"
  }
}
