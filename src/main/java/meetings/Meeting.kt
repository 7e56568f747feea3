package meetings

import java.time.ZonedDateTime

/**
 * A meeting of the attendee, as the event backend sends it and the local database stores it.
 */
data class Meeting(
    val originalId: String,
    val name: String?,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val location: String?,
    val color: String? = null,
    val topRightImage: String? = null,
    val description: String? = null,
    val extras: List<MeetingDataExtension>? = null
)

/**
 * An extra field of the meeting with the id [originalId].
 */
data class MeetingDataExtension(
    val originalId: String?,
    val key: String?,
    val value: String?,
    val title: String?,
    val subtitle: String?,
    val pictureUrl: String?
)
