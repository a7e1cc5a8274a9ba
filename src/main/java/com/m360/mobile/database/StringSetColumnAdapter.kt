package com.m360.mobile.database

import com.squareup.sqldelight.ColumnAdapter

/**
 * Stores a set of ids as one text column, the ids joined by commas (ids hold no comma).
 */
internal object StringSetColumnAdapter : ColumnAdapter<Set<String>, String> {
    override fun decode(databaseValue: String): Set<String> =
        databaseValue.split(SEPARATOR).filter { it.isNotEmpty() }.toSet()

    override fun encode(value: Set<String>): String = value.joinToString(SEPARATOR)

    private const val SEPARATOR = ","
}
