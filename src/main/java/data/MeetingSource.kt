package data

import com.pritelor.core.model.AttendeeId
import java.time.ZonedDateTime

/**
 * A meeting as a row of a screen, turned into an item by meetings.MeetingItemMapper.
 */
data class MeetingSource(
    val id: AttendeeId,
    val title: String?,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val venue: String?
)
