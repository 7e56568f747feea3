/*
 * This order fixes the cursor indexes 0 to 4 that readMeeting uses.
 */
package meetings.local

object MeetingTable {
    val PROJECTION = arrayOf(
        "meeting.original_id",
        "meeting.name",
        "meeting.start_time",
        "meeting.end_time",
        "meeting.location",
    )
}
