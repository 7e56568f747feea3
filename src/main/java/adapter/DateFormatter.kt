package adapter

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Formats a time span in [zoneId] for a list row.
 */
open class DateFormatter(private val zoneId: ZoneId) {
    /** The text to show (e.g. "Mon, May 6 09:30 - 10:00") and the content description to read out. */
    open fun format(start: ZonedDateTime, end: ZonedDateTime): Pair<String, String> {
        val from = start.withZoneSameInstant(zoneId)
        val to = end.withZoneSameInstant(zoneId)
        val sameDay = from.toLocalDate() == to.toLocalDate()
        val text = "${SHORT_DAY.format(from)} ${TIME.format(from)} - " +
            (if (sameDay) "" else "${SHORT_DAY.format(to)} ") + TIME.format(to)
        val description = "${LONG_DAY.format(from)} ${TIME.format(from)} to " +
            (if (sameDay) "" else "${LONG_DAY.format(to)} ") + TIME.format(to)
        return text to description
    }

    private companion object {
        val SHORT_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM d")
        val LONG_DAY: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
