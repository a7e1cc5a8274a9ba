/*
 * Queries on the path workspace table: read one user's row, through a custom mapper or as
 * DbPathWorkspace, and write the row whole by insert-or-replace.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathWorkspaceQueries : Transacter {
  fun <T : Any> get(userId: String, mapper: (
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long
  ) -> T): Query<T>

  fun get(userId: String): Query<DbPathWorkspace>

  fun insertOrReplace(
    userId: String,
    assigned: Set<String>,
    openAccess: Set<String>,
    syncedAt: Long
  )
}
