package meetings

import com.pritelor.core.model.AttendeeId

/**
 * The meetings stored on the device.
 */
interface MeetingLocalSource {
    suspend fun getMeetings(): List<Meeting>

    /** The stored extras of the meetings among [ids]; ids of other kinds are ignored. */
    suspend fun getMeetingExtras(ids: List<AttendeeId>): List<MeetingDataExtension>

    /** Stores [meetings] in place of the stored ones. */
    suspend fun replaceMeetings(meetings: List<Meeting>)
}
