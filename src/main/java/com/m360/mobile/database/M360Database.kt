/*
 * SQLDelight database handle that gives access to the achievement query group and the two
 * workspace query groups. Being a Transacter, it can also run transactions across them.
 */
package com.m360.mobile.database

import com.m360.mobile.database.achievements.AchievementQueries
import com.m360.mobile.database.database.newInstance
import com.m360.mobile.database.database.schema
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.m360.mobile.database.workspace.PathWorkspaceQueries
import com.m360.mobile.database.workspace.SessionWorkspaceQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface M360Database : Transacter {
  val achievementQueries: AchievementQueries

  val pathWorkspaceQueries: PathWorkspaceQueries

  val sessionWorkspaceQueries: SessionWorkspaceQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = M360Database::class.schema

    /**
     * Building one needs the driver plus an adapter for each workspace table to decode their set
     * columns. The achievement table needs none, since its columns are only strings and longs.
     */
    operator fun invoke(
      driver: SqlDriver,
      pathWorkspaceAdapter: DbPathWorkspace.Adapter,
      sessionWorkspaceAdapter: DbSessionWorkspace.Adapter
    ): M360Database = M360Database::class.newInstance(driver, pathWorkspaceAdapter,
        sessionWorkspaceAdapter)
  }
}
