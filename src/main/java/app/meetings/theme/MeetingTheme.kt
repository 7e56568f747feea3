package app.meetings.theme

import android.content.Context

/**
 * The colours of meeting rows.
 */
interface MeetingTheme {
    /** The colour of the meeting label. */
    fun textColor(context: Context): Int
}
