/*
 * One stored achievement row, with type and status as strings, numbers as Long, and syncedAt in
 * milliseconds set at insert.
 */
package com.m360.mobile.database.achievements

import kotlin.Long
import kotlin.String

data class DbAchievement(
  val userId: String,
  val mIndex: Long,
  val type: String,
  val status: String,
  val score: Long,
  val targetScore: Long,
  val syncedAt: Long
) {
  /**
   * Prints one field per line.
   */
  override fun toString(): String = """
  |DbAchievement [
  |  userId: $userId
  |  mIndex: $mIndex
  |  type: $type
  |  status: $status
  |  score: $score
  |  targetScore: $targetScore
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()
}
