/*
 * One user's DbSessionWorkspace row as a data class, with a multi-line toString. Its Adapter
 * supplies a set-to-TEXT column adapter for each of the five set columns.
 */
package com.m360.mobile.database.workspace

import com.squareup.sqldelight.ColumnAdapter

data class DbSessionWorkspace(
  val userId: String,
  val assigned: Set<String>,
  val openAccess: Set<String>,
  val completed: Set<String>,
  val notActionable: Set<String>,
  val waitList: Set<String>,
  val syncedAt: Long
) {
  override fun toString(): String = """
  |DbSessionWorkspace [
  |  userId: $userId
  |  assigned: $assigned
  |  openAccess: $openAccess
  |  completed: $completed
  |  notActionable: $notActionable
  |  waitList: $waitList
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

  /**
   * The query class encodes with these on write and decodes with them on read, so each adapter's
   * pair of conversions must round-trip.
   */
  class Adapter(
    val assignedAdapter: ColumnAdapter<Set<String>, String>,
    val openAccessAdapter: ColumnAdapter<Set<String>, String>,
    val completedAdapter: ColumnAdapter<Set<String>, String>,
    val notActionableAdapter: ColumnAdapter<Set<String>, String>,
    val waitListAdapter: ColumnAdapter<Set<String>, String>
  )
}
