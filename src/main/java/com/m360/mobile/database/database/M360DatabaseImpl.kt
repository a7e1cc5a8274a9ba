/*
 * Builds the SQLDelight database over one driver. The Schema object creates the three tables at
 * version 1. The implementation class gives each query class that same driver and itself, so the
 * query classes can reach the column adapters it holds. Callers get the schema and a new instance
 * through extensions on the M360Database class reference, without naming the internal
 * implementation.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.M360Database
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<M360Database>.schema: SqlDriver.Schema
  get() = M360DatabaseImpl.Schema

internal fun KClass<M360Database>.newInstance(
  driver: SqlDriver,
  pathWorkspaceAdapter: DbPathWorkspace.Adapter,
  sessionWorkspaceAdapter: DbSessionWorkspace.Adapter
): M360Database = M360DatabaseImpl(driver, pathWorkspaceAdapter, sessionWorkspaceAdapter)

/**
 * Each query object is built on this same driver, so their statements run on the connection this
 * transacter manages.
 */
internal class M360DatabaseImpl(
  driver: SqlDriver,
  internal val pathWorkspaceAdapter: DbPathWorkspace.Adapter,
  internal val sessionWorkspaceAdapter: DbSessionWorkspace.Adapter
) : TransacterImpl(driver), M360Database {
  override val achievementQueries: AchievementQueriesImpl = AchievementQueriesImpl(this, driver)

  override val pathWorkspaceQueries: PathWorkspaceQueriesImpl = PathWorkspaceQueriesImpl(this,
      driver)

  override val sessionWorkspaceQueries: SessionWorkspaceQueriesImpl =
      SessionWorkspaceQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      // The composite key allows one achievement row per user and index; a second row with the
      // same pair breaks the primary key.
      driver.execute(null, """
          |CREATE TABLE DbAchievement (
          |    userId TEXT NOT NULL,
          |    mIndex INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    status TEXT NOT NULL,
          |    score INTEGER NOT NULL,
          |    targetScore INTEGER NOT NULL,
          |    syncedAt INTEGER NOT NULL,
          |    PRIMARY KEY (userId, mIndex)
          |)
          """.trimMargin(), 0)
      // userId alone is the key, so each user has at most one path workspace row. The set columns
      // are TEXT, filled by the adapters' encode.
      driver.execute(null, """
          |CREATE TABLE DbPathWorkspace (
          |    userId TEXT NOT NULL PRIMARY KEY,
          |    assigned TEXT NOT NULL,
          |    openAccess TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Same one-row-per-user key as the path table, which lets insertOrReplace overwrite a user's
      // whole row.
      driver.execute(null, """
          |CREATE TABLE DbSessionWorkspace (
          |    userId TEXT NOT NULL PRIMARY KEY,
          |    assigned TEXT NOT NULL,
          |    openAccess TEXT NOT NULL,
          |    completed TEXT NOT NULL,
          |    notActionable TEXT NOT NULL,
          |    waitList TEXT NOT NULL,
          |    syncedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
