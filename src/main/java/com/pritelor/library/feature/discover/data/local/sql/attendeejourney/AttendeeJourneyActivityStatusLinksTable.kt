/*
 * Defines a table holding one status row per activity id plus a synced flag, with qualified
 * columns and a parameterised filter for queries.
 */
package com.pritelor.library.feature.discover.data.local.sql.attendeejourney

import database.DatabaseTable
import database.trimIndentation

internal object AttendeeJourneyActivityStatusLinksTable: DatabaseTable {

    override val tableName = "local_discover_attendee_journey_activity_status_links_v1"
    override val version = 1

    /**
     * Rows inserted without status or is_synced get 'incomplete' and 0.
     */
    val createTableSql = """
            CREATE TABLE $tableName (
                activity_id TEXT PRIMARY KEY,
                status TEXT DEFAULT 'incomplete',
                is_synced INTEGER DEFAULT 0
            );
        """.trimIndentation()

    val columns = arrayOf(
        qualifyColumn("activity_id"),
        qualifyColumn("status")
    )
    /**
     * The caller binds the ?, e.g. 0 to match rows still at the default.
     */
    val syncedCondition = "${qualifyColumn("is_synced")} = ?"

    override fun createStatement() = createTableSql

    override fun getVersion(version: Int): List<String>? = null
    fun qualifyColumn(columnName: String) = "$tableName.$columnName"

    object Instance
}
