/*
 * Defines a table pairing activity ids with list ids; it has no primary key, so the same pair may
 * be stored more than once.
 */
package com.pritelor.library.feature.discover.data.local.sql.attendeejourney

import database.DatabaseTable
import database.trimIndentation

object AttendeeJourneyActivityLinksTable: DatabaseTable {
    override val tableName = "local_discover_attendee_journey_activity_links_v2"
    override val version = 2

    val createTableSql = """
        CREATE TABLE $tableName (
        activity_id TEXT NOT NULL,
        list_id TEXT NOT NULL
        );
        """.trimIndentation()

    /**
     * Ends at the equals sign, so a caller appends the other side, such as another table's
     * qualified list_id column.
     */
    val joinCondition  = "${qualifyColumn("list_id")} = "

    override fun createStatement() = createTableSql

    override fun getVersion(version: Int): List<String>? = null

    fun qualifyColumn(columnName: String) = "$tableName.$columnName"
    object Instance
}
