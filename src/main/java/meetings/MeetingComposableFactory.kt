/*
 * Supplies the Compose rendering for meeting rows, declaring MeetingItem as its only handled type.
 * Each call casts the incoming view model and hands it, with the shared storage, theme, date
 * formatter and item click callback, to the MeetingItem composable.
 */
package meetings

import actions.ActionModel
import actionviews.ActionViewRecycler
import adapter.DateFormatter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import composables.ComposableFactory
import items.ItemViewModel
import app.meetings.storage.MeetingStorage
import model.MeetingItem
import navigation.NavTarget
import app.meetings.theme.MeetingTheme
import tracking.TrackingEvent

class MeetingComposableFactory(
    private val semantics: MeetingStorage,
    private val theme: MeetingTheme
) : ComposableFactory {
	override val itemTypes = listOf(MeetingItem::class)

	@Composable
	override fun create(
		item: ItemViewModel,
		dateFormatter: DateFormatter,
		actionViewRecycler: ActionViewRecycler,
		actionModelOnClick: (ActionModel) -> Unit,
		onItemClick: (NavTarget) -> Unit,
		onTrack: (TrackingEvent) -> Unit,
		modifier: Modifier
	) {
		// The cast throws if any other item type reaches this factory, so callers must route only
		// the types listed in itemTypes here.
		val meeting = item as MeetingItem
		// The scope is tied to this composition and is cancelled when the row leaves it, which
		// also cancels click lookups still running in it.
		val backgroundScope = rememberCoroutineScope()

		MeetingItem(
            item = meeting,
            dateFormatter = dateFormatter,
            semantics = semantics,
            theme = theme,
            onItemClick = onItemClick,
            backgroundScope = backgroundScope,
            modifier = modifier,
		)
	}
}
