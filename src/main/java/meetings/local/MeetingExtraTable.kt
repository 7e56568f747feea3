/*
 * Column list for meeting_extra reads; its size indexes the column appended after it.
 */
package meetings.local

object MeetingExtraTable {
    val PROJECTION = arrayOf(
        "meeting_extra.serial",
        "meeting_extra.key",
        "meeting_extra.value",
        "meeting_extra.title",
        "meeting_extra.subtitle",
        "meeting_extra.picture_url"
    )
}
