/*
 * Binds a meeting row in the adapter path. A full bind fills time, title, location and label, and
 * stores the meeting id in the view's tag, which the file-level click handler reads to open the
 * meeting. Partial rebinds read a map of changed field keys. Time formatting runs in the
 * background scope and lands on the main thread.
 */
package meetings

import adapter.DateFormatter
import adapter.ItemViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.meetings.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.meetings.storage.MeetingStorage
import model.MeetingItem
import routes.MeetingNavigation
import app.meetings.theme.MeetingTheme

open class MeetingViewHolder(
	itemView: View,
	protected open val dateFormatter: DateFormatter,
	protected open val backgroundScope: CoroutineScope,
	protected open val semantics: MeetingStorage,
	protected open val theme: MeetingTheme,
) : ItemViewHolder<MeetingItem>(itemView) {
	protected open val titleView: TextView = itemView.findViewById(R.id.tv_meeting_title)
	protected open val timeView: TextView = itemView.findViewById(R.id.tv_meeting_time)
	protected open val labelView: TextView = itemView.findViewById(R.id.tv_meeting_label)
	protected open val locationView: TextView = itemView.findViewById(R.id.tv_meeting_location)
	protected open val iconView: ImageView = itemView.findViewById(R.id.iv_location)

	/**
	 * This holds at most one pending format job per holder, so a reused holder can cancel the work
	 * left over from its previous item.
	 */
	private var timeJob: Job? = null

	init {
		// The tag is only set in bind, so a click before the first bind finds no String tag and
		// does nothing.
		itemView.setOnClickListener(::onItemClick)
	}

	override fun bind(item: MeetingItem) {
		bindTime(item)
		bindTitle(item)
		bindLocation(item)
		bindLabel()

		itemView.tag = item.id.value
	}

	override fun bindPayloads(item: MeetingItem, payloads: List<Any>) {
		if (payloads.isEmpty())
			return

		// Only the first payload is read, and a non-map payload rebinds nothing. For example,
		// {"venue": ...} rebinds only the location. The label is never rebound here.
		val payload = payloads[0] as? Map<String, Any> ?: return
		if (payload.containsKey("title"))
			bindTitle(item)
		// Either time key triggers a full re-format of both the start and the end time.
		if (payload.containsKey("timeStart") || payload.containsKey("timeStop"))
			bindTime(item)
		if (payload.containsKey("venue"))
			bindLocation(item)
	}

	protected open fun bindTime(item: MeetingItem) {
		timeView.apply {
			// Clearing first keeps a recycled holder from showing the previous meeting's time
			// while the new text is formatted.
			text = null
			contentDescription = null
		}

		// Formatting runs in the background scope; the result is applied on the main thread.
		timeJob?.cancel()
		// Cancelling the earlier job stops a slower format for a previously bound item from
		// overwriting this newer result.
		timeJob = backgroundScope.launch {
			val (timeText, contentDescription) = dateFormatter.format(item.startTime, item.endTime)

			withContext(Dispatchers.Main) {
				timeView.apply {
					text = timeText
					this.contentDescription = contentDescription
				}
			}
		}
	}

	protected open fun bindLocation(item: MeetingItem) {
		if (!item.location.isNullOrEmpty()) {
			locationView.apply {
				text = item.location
				isSingleLine = false
				maxLines = 2
				visibility = View.VISIBLE
			}
			iconView.visibility = View.VISIBLE
		} else {
			locationView.visibility = View.GONE
			iconView.visibility = View.GONE
		}
	}

	/**
	 * Bind never calls this, so the label colour is set once, when the factory creates the holder.
	 */
	fun applyTheme() {
		labelView.setTextColor(theme.textColor(itemView.context))
	}

	protected open fun bindTitle(item: MeetingItem) {
		titleView.text = item.title
	}

	protected open fun bindLabel() {
		labelView.text = semantics.label()
	}
}

/**
 * The meeting id comes from the tag set in bind; any missing or non-String tag is ignored.
 */
private fun onItemClick(view: View) {
	val meetingId = view.tag as? String ?: return
	MeetingNavigation.open(meetingId)
}
