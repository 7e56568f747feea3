/*
 * Feeds the primary screen one MeetingSource per meeting, and rebuilds the whole list each time
 * the repository's observable emits.
 */
package app.meetings.ui

import app.meetings.data.MeetingRepository
import com.pritelor.core.model.AttendeeId
import data.MeetingSource
import ids.IdKinds
import io.reactivex.Observable
import items.SectionViewModel
import layout.LayoutManager

/**
 * The primary screen: the repository's meetings, one row each.
 */
open class MeetingLayoutManager(private val repository: MeetingRepository) : LayoutManager {
    override val section = SectionViewModel(MeetingModule.MODULE)

    override fun rows(): Observable<List<Any>> =
        repository.getMeetingObservable().map { meetings ->
            meetings.map {
                // Tags the meeting's id with the meeting kind from IdKinds.
                MeetingSource(AttendeeId(IdKinds.meetingKind(), it.originalId), it.name, it.start, it.end, it.location)
            }
        }
}
