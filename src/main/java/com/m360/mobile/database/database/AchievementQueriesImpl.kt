/*
 * Runs SQLDelight statements on the DbAchievement table: it reads one user's rows through an
 * observable Query and upserts single rows. Each GetAchievementsQuery registers in the shared
 * getAchievements list. Every insert calls notifyQueries on that list, so observers of any user's
 * achievements re-run after any insert, not only the one for the affected user.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.achievements.AchievementQueries
import com.m360.mobile.database.achievements.DbAchievement
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AchievementQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AchievementQueries {
  /**
   * Registry of live GetAchievementsQuery listeners; it is copy-on-write so notification can
   * iterate while queries are added or removed.
   */
  internal val getAchievements: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in table order, and each !! treats the column as non-null, so a
   * NULL value throws while mapping.
   */
  override fun <T : Any> getAchievements(userId: String, mapper: (
    userId: String,
    mIndex: Long,
    type: String,
    status: String,
    score: Long,
    targetScore: Long,
    syncedAt: Long
  ) -> T): Query<T> = GetAchievementsQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  override fun getAchievements(userId: String): Query<DbAchievement> = getAchievements(userId) { userId_, mIndex, type, status, score, targetScore, syncedAt ->
    DbAchievement(
      userId_,
      mIndex,
      type,
      status,
      score,
      targetScore,
      syncedAt
    )
  }

  override fun insert(
    userId: String,
    mIndex: Long,
    type: String,
    status: String,
    score: Long,
    targetScore: Long,
    syncedAt: Long
  ) {
    // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
    driver.execute(-1081497080, """INSERT OR REPLACE INTO DbAchievement(userId, mIndex, type, status, score, targetScore, syncedAt) VALUES(?,?,?,?,?,?,?)""", 7) {
      bindString(1, userId)
      bindLong(2, mIndex)
      bindString(3, type)
      bindString(4, status)
      bindLong(5, score)
      bindLong(6, targetScore)
      bindLong(7, syncedAt)
    }
    // The list is taken from database.achievementQueries rather than from this, so the registry
    // notified is the one held by the database's shared instance.
    notifyQueries(-1081497080) { database.achievementQueries.getAchievements }
  }

  private inner class GetAchievementsQuery<out T : Any>(
    @JvmField val userId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAchievements, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-88159445, """SELECT * FROM DbAchievement WHERE userId = ?""", 1) {
      bindString(1, userId)
    }

    override fun toString(): String = "Achievement.sq:getAchievements"
  }
}
