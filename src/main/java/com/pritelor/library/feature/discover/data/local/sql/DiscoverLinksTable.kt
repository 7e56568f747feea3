/*
 * Defines the table linking discover screens to their containers; its foreign keys take the other
 * tables' names from DiscoverScreenTable and DiscoverContainerTable.
 */
package com.pritelor.library.feature.discover.data.local.sql

import database.DatabaseTable
import database.trimIndentation

internal object DiscoverLinksTable: DatabaseTable {

    override val tableName = "local_discover_screen_container_links_v2"
    override val version = 2

    /**
     * Bare column names in declaration order, not qualified with the table name.
     */
    val columns = arrayOf(
        "discover_screen",
        "discover_sequence",
        "discover_container"
    )

    /**
     * The composite key lets a container appear at most once per screen, while any screen may hold
     * many containers.
     */
    val createTableSql = """
        CREATE TABLE $tableName (
            discover_screen TEXT REFERENCES ${DiscoverScreenTable.tableName}(id),
            discover_sequence TEXT,
            discover_container TEXT REFERENCES ${DiscoverContainerTable.tableName}(id),            
            PRIMARY KEY(discover_screen, discover_container)
        );
        """.trimIndentation()

    val addSequenceSql = """
        ALTER TABLE $tableName
         ADD COLUMN discover_sequence TEXT
        """.trimIndentation()

    override fun createStatement() = createTableSql

    override fun getVersion(version: Int): List<String>? = null

    fun qualifyColumn(columnName: String) = "$tableName.$columnName"
}
