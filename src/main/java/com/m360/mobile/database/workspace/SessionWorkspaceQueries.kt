/*
 * Queries on the session workspace table: read one user's row, write the row whole, or update some
 * of its sets in place. The update methods take userId last, after the new values.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SessionWorkspaceQueries : Transacter {
  fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long
  ) -> T): Query<T>

  fun get(userId: String): Query<DbSessionWorkspace>

  fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    completed: Set<String>,
    notActionable: Set<String>,
    waitList: Set<String>,
    syncedAt: Long
  )

  /**
   * Rewrites assigned, openAccess and waitList only; completed, notActionable and syncedAt keep
   * their stored values.
   */
  fun updateSessionStates(
    assigned: Set<String>,
    openAccess: Set<String>,
    waitList: Set<String>,
    userId: String
  )

  fun updateCompleted(completed: Set<String>, userId: String)

  fun updateOpenAccess(openAccess: Set<String>, userId: String)
}
