package app.meetings

import java.time.ZoneId

/**
 * Provides the time zone used for meetings.
 */
interface TimeZoneProvider {
    /**
     * HybridTimeZoneProvider re-reads its settings on each call, so results can change.
     */
    fun getZoneId(): ZoneId
}
