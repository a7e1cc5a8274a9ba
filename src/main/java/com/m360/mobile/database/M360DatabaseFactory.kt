package com.m360.mobile.database

import android.content.Context
import com.m360.mobile.database.workspace.DbPathWorkspace
import com.m360.mobile.database.workspace.DbSessionWorkspace
import com.squareup.sqldelight.android.AndroidSqliteDriver

/**
 * Opens the shared database in the app's SQLite file (created with its schema on first use); a
 * null name keeps it in memory.
 */
fun createM360Database(context: Context, name: String? = DATABASE_NAME): M360Database = M360Database(
    driver = AndroidSqliteDriver(M360Database.Schema, context, name),
    pathWorkspaceAdapter = DbPathWorkspace.Adapter(
        assignedAdapter = StringSetColumnAdapter,
        openAccessAdapter = StringSetColumnAdapter,
    ),
    sessionWorkspaceAdapter = DbSessionWorkspace.Adapter(
        assignedAdapter = StringSetColumnAdapter,
        openAccessAdapter = StringSetColumnAdapter,
        completedAdapter = StringSetColumnAdapter,
        notActionableAdapter = StringSetColumnAdapter,
        waitListAdapter = StringSetColumnAdapter,
    ),
)

private const val DATABASE_NAME = "m360.db"
