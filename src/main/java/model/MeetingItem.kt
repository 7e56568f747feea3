/*
 * A meeting as a list item: its AttendeeId, optional title and location, start and end times, its
 * section, and actions keyed by type.
 */
package model

import actions.ActionModel
import actions.ActionType
import com.pritelor.core.model.AttendeeId
import items.ItemViewModel
import items.SectionViewModel
import java.time.ZonedDateTime

data class MeetingItem(
    val id: AttendeeId,
    val title: String?,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val location: String?,
    val sectionViewModel: SectionViewModel,
    val actions: Map<ActionType, ActionModel>
) : ItemViewModel
