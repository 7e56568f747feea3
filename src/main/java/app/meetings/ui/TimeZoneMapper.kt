package app.meetings.ui

import app.meetings.TimeZoneProvider
import java.time.ZonedDateTime

/**
 * Moves times into the zone that [provider] gives at the time of the call.
 */
class TimeZoneMapper(private val provider: TimeZoneProvider) {
    fun map(time: ZonedDateTime): ZonedDateTime = time.withZoneSameInstant(provider.getZoneId())
}
