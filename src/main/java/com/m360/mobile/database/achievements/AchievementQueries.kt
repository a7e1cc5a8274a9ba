/*
 * Queries on the achievement table, keyed by user id.
 */
package com.m360.mobile.database.achievements

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AchievementQueries : Transacter {
  /**
   * Hands each row's seven columns to mapper so callers can build their own type, while the
   * overload below yields DbAchievement rows.
   */
  fun <T : Any> getAchievements(userId: String, mapper: (
    userId: String,
    mIndex: Long,
    type: String,
    status: String,
    score: Long,
    targetScore: Long,
    syncedAt: Long
  ) -> T): Query<T>

  fun getAchievements(userId: String): Query<DbAchievement>

  fun insert(
    userId: String,
    mIndex: Long,
    type: String,
    status: String,
    score: Long,
    targetScore: Long,
    syncedAt: Long
  )
}
