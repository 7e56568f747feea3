package cursors

import android.database.Cursor
import util.DateUtils
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * Reads dates stored with [DateUtils.format].
 */
object CursorDates {
    /** The date in the column, in UTC, or null when it is empty or not in the stored format. */
    fun getDateTime(cursor: Cursor, index: Int): ZonedDateTime? {
        val text = cursor.getString(index) ?: return null
        return try {
            DateUtils.STORED_FORMAT.parse(text, Instant::from).atZone(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
