/*
 * Defines the local table of discover screens, each keyed by a text id with an optional start time
 * and name, both stored as text.
 */
package com.pritelor.library.feature.discover.data.local.sql

import database.DatabaseTable
import database.trimIndentation

internal object DiscoverScreenTable: DatabaseTable {

    override val tableName = "local_discover_screen_v1"
    override val version = 1

    val createTableSql = """
        CREATE TABLE $tableName (
            id TEXT NOT NULL,
            start_time TEXT,
            name TEXT,
            PRIMARY KEY(id)
        );
        """.trimIndentation()

    /**
     * Adds start_time to a table lacking it; createTableSql already includes the column.
     */
    val addStartTimeSql = """
        ALTER TABLE $tableName
         ADD COLUMN start_time TEXT
        """.trimIndentation()

    override fun createStatement() = createTableSql

    override fun getVersion(version: Int): List<String>? = null

    fun qualifyColumn(columnName: String) = "$tableName.$columnName"
}
