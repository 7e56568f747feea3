/*
 * Defines the local table of attendee journey activities, one row per text id.
 */
package com.pritelor.library.feature.discover.data.local.sql.attendeejourney

import database.DatabaseTable
import database.trimIndentation

internal object AttendeeJourneyActivityTable: DatabaseTable {

    override val tableName = "local_discover_attendee_journey_activity_v1"
    override val version = 1

    /**
     * Columns mirror AttendeeJourneyActivityApiResponse, with the nested action flattened into
     * action_title and action_link; start and stop times are stored as text.
     */
    val createTableSql = """
        CREATE TABLE $tableName (
            id TEXT NOT NULL,
            title TEXT,
            subtitle TEXT,
            sort_order INTEGER,
            start_time TEXT,
            stop_time TEXT,
            description TEXT,
            picture_url TEXT,
            action_title TEXT,
            action_link TEXT,
            PRIMARY KEY(id)
        );
        """.trimIndentation()

    override fun createStatement() = createTableSql

    override fun getVersion(version: Int): List<String>? = null

    /**
     * Yields names like local_discover_attendee_journey_activity_v1.id for use in joins.
     */
    fun qualifyColumn(columnName: String) = "$tableName.$columnName"
    object Instance
}
