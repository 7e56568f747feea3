package app.discover.local

import android.database.Cursor
import com.pritelor.library.feature.discover.data.local.sql.DiscoverContainerTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverLinksTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverScreenTable
import database.trimIndentation
import discover.model.DiscoverContainer
import discover.model.DiscoverScreen

/** Read-side SQL over the discover screen, container and link tables, and the readers of its rows. */
class DiscoverQueryBuilder {

    private val screenColumns = listOf("id", "name", "start_time").map { DiscoverScreenTable.qualifyColumn(it) }

    private val containerColumns = listOf(
        "id", "type", "title", "subtitle", "sort_order", "max_visible_count", "object_type", "object_subtype",
        "details_display_type", "source", "time_frame", "background_color", "list_id", "action_title",
        "action_link", "image_url", "image_width", "image_height"
    ).map { DiscoverContainerTable.qualifyColumn(it) }

    /** The link rows of a sequence: screen id, sequence id, container id. */
    fun byDiscoverSequence(sequenceId: String) = DiscoverQuery(
        "SELECT ${DiscoverLinksTable.columns.joinToString(", ")} FROM ${DiscoverLinksTable.tableName} " +
            "WHERE discover_sequence = ?",
        arrayOf(sequenceId)
    )

    /**
     * One row per container of the screen (a single row with empty container columns when it has none).
     * A null [screenId] selects the screen that starts first.
     */
    fun byScreenId(screenId: String?): DiscoverQuery {
        val screenIdColumn = DiscoverScreenTable.qualifyColumn("id")
        val screenFilter = if (screenId != null) "?" else
            "(SELECT id FROM ${DiscoverScreenTable.tableName} ORDER BY start_time, id LIMIT 1)"
        val sql = """
            SELECT ${(screenColumns + containerColumns).joinToString(", ")}
            FROM ${DiscoverScreenTable.tableName}
            LEFT JOIN ${DiscoverLinksTable.tableName}
                ON ${DiscoverLinksTable.qualifyColumn("discover_screen")} = $screenIdColumn
            LEFT JOIN ${DiscoverContainerTable.tableName}
                ON ${DiscoverContainerTable.qualifyColumn("id")} = ${DiscoverLinksTable.qualifyColumn("discover_container")}
            WHERE $screenIdColumn = $screenFilter
            ORDER BY ${DiscoverContainerTable.qualifyColumn("sort_order")}, ${DiscoverContainerTable.qualifyColumn("id")}
            """.trimIndentation()

        return DiscoverQuery(sql, listOfNotNull(screenId).toTypedArray())
    }

    /** One row per cached screen. */
    fun countQuery() = DiscoverQuery("SELECT id FROM ${DiscoverScreenTable.tableName}")

    /** The screen id of the first [byDiscoverSequence] row, or an empty string when there is none. */
    fun readId(cursor: Cursor?): String =
        if (cursor != null && cursor.moveToFirst()) cursor.getString(0) else ""

    /** The screen and its containers from [byScreenId] rows, or null when there are no rows. */
    fun readScreen(cursor: Cursor?): DiscoverScreen? {
        if (cursor == null || !cursor.moveToFirst()) return null

        val containers = mutableListOf<DiscoverContainer>()
        val screen = DiscoverScreen(cursor.getString(0), cursor.getString(1), cursor.getString(2))
        do {
            if (!cursor.isNull(3)) containers += readContainer(cursor, 3)
        } while (cursor.moveToNext())

        return screen.copy(containers = containers)
    }

    private fun readContainer(cursor: Cursor, first: Int): DiscoverContainer {
        fun text(index: Int): String? = cursor.getString(first + index)
        fun number(index: Int): Int? = if (cursor.isNull(first + index)) null else cursor.getInt(first + index)

        val action = if (text(13) != null || text(14) != null) DiscoverContainer.Action(text(13), text(14)) else null
        val image = if (text(15) != null || number(16) != null || number(17) != null) {
            DiscoverContainer.Image(text(15), number(16), number(17))
        } else {
            null
        }

        return DiscoverContainer(
            id = cursor.getString(first),
            type = text(1) ?: "",
            title = text(2),
            subtitle = text(3),
            sortOrder = number(4),
            maxVisibleCount = number(5),
            objectType = text(6),
            objectSubtype = text(7),
            detailsDisplayType = text(8),
            source = text(9),
            timeFrame = text(10),
            backgroundColor = text(11),
            listId = text(12),
            action = action,
            image = image
        )
    }
}
