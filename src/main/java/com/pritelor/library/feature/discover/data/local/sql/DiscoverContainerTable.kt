/*
 * Holds the SQL and metadata for the local table of discover containers, one row per container
 * keyed by its text id, exposed through the DatabaseTable contract.
 */
package com.pritelor.library.feature.discover.data.local.sql

import database.DatabaseTable
import database.trimIndentation

internal object DiscoverContainerTable: DatabaseTable {

    val createTableSql = """
        CREATE TABLE local_discover_container_v2 (
            id TEXT NOT NULL,
            type TEXT NOT NULL,
            title TEXT,
            subtitle TEXT,
            sort_order INTEGER,
            max_visible_count INTEGER,
            object_type TEXT,
            object_subtype TEXT,
            details_display_type TEXT,
            source TEXT,
            time_frame TEXT,
            background_color TEXT,
            action_title TEXT,
            action_link TEXT,
            image_url TEXT,
            image_width INTEGER,
            image_height INTEGER,
            list_id TEXT,
            PRIMARY KEY(id)
        );
        """.trimIndentation()

    override val tableName = "local_discover_container_v2"
    override val version = 2

    /**
     * Adds list_id to a table that lacks it; createTableSql already declares that column, so this
     * applies only to a table built without it.
     */
    val addListIdSql = """
        ALTER TABLE local_discover_container_v2
         ADD COLUMN list_id TEXT
        """.trimIndentation()

    override fun createStatement() = createTableSql

    override fun getVersion(version: Int): List<String>? = null

    /**
     * Prefixes a column with the table name, e.g. "id" gives "local_discover_container_v2.id".
     */
    fun qualifyColumn(columnName: String) = "$tableName.$columnName"
}
