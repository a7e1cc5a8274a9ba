/*
 * One user's stored path workspace row, with two sets of strings and a sync time. The Adapter
 * holds the column adapters that turn each set into stored TEXT.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.ColumnAdapter

data class DbPathWorkspace(
  val userId: String,
  val assigned: Set<String>,
  val openAccess: Set<String>,
  val syncedAt: Long
) {
  override fun toString(): String = """
  |DbPathWorkspace [
  |  userId: $userId
  |  assigned: $assigned
  |  openAccess: $openAccess
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

  class Adapter(
    val assignedAdapter: ColumnAdapter<Set<String>, String>,
    val openAccessAdapter: ColumnAdapter<Set<String>, String>
  )
}
