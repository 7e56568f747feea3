/*
 * Read-side contract for meetings: a stream of the meeting list, plus data extensions looked up by
 * attendee ids.
 */
package app.meetings.data

import com.pritelor.core.model.AttendeeId
import meetings.Meeting
import meetings.MeetingDataExtension
import io.reactivex.Observable

interface MeetingRepository {
    fun getMeetingObservable(): Observable<List<Meeting>>

    fun getDataExtensions(ids: List<AttendeeId>): Observable<List<MeetingDataExtension>>
}
