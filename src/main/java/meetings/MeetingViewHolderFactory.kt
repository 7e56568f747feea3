/*
 * Creates MeetingViewHolder instances for meeting rows. It inflates the row layout without
 * attaching it to the parent, because the list attaches rows itself. It then wires in the
 * formatter, scope, storage and theme, and applies the theme colour once at creation, since bind
 * never does.
 */
package meetings

import actions.ActionModel
import actionviews.ActionViewRecycler
import adapter.DateFormatter
import adapter.ItemViewHolder
import adapter.ViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.meetings.R
import items.ItemViewModel
import kotlinx.coroutines.CoroutineScope
import app.meetings.storage.MeetingStorage
import model.MeetingItem
import app.meetings.theme.MeetingTheme

class MeetingViewHolderFactory(
	private val semantics: MeetingStorage,
	private val theme: MeetingTheme,
) : ViewHolderFactory {
	override val itemTypes = listOf(MeetingItem::class)

	/**
	 * The background scope belongs to the caller, and cancelling it stops any time formats still
	 * pending in holders created here.
	 */
	override fun createViewHolder(
		parent: ViewGroup,
		dateFormatter: DateFormatter,
		actionViewRecycler: ActionViewRecycler,
		actionModelOnClick: ((ActionModel) -> Unit)?,
		backgroundScope: CoroutineScope
	): ItemViewHolder<out ItemViewModel> = MeetingViewHolder(
		itemView = LayoutInflater.from(parent.context).inflate(R.layout.meeting_row, parent, false),
		dateFormatter = dateFormatter,
		backgroundScope = backgroundScope,
		semantics = semantics,
		theme = theme
	).apply { applyTheme() }
}
