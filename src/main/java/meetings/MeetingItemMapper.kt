package meetings

import actions.ActionModel
import actions.ActionType
import data.MeetingSource
import items.SectionViewModel
import mappers.ItemMapper
import model.MeetingItem

/**
 * Open, so subclasses can override toViewModel; the venue becomes the item's location, and the
 * given action map is dropped in favour of an empty one.
 */
open class MeetingItemMapper : ItemMapper<MeetingSource, MeetingItem> {
	override val sourceType = MeetingSource::class

	override fun toViewModel(
		item: MeetingSource,
		sectionViewModel: SectionViewModel,
		map: Map<ActionType, ActionModel>?
	) =
        MeetingItem(
            item.id,
            item.title,
            item.startTime,
            item.endTime,
            item.venue,
            sectionViewModel,
            emptyMap(),
        )
}
