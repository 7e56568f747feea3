package util

import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The one format dates are stored in: ISO-8601 instants in UTC, e.g. 2024-05-01T09:30:00Z.
 */
object DateUtils {
    val STORED_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT

    fun format(date: Date): String = STORED_FORMAT.format(date.toInstant())
}
