package app.meetings.source

import meetings.Meeting

/**
 * The attendee's meetings as the event backend has them.
 */
interface MeetingService {
    suspend fun getMeetings(): List<Meeting>
}
