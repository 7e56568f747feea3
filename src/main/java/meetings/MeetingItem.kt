/*
 * Renders one meeting row in Compose by inflating the same row layout binding and filling it from
 * the update block, in the order style, time, title, location and then label. A click launches a
 * coroutine in the caller's scope. That coroutine looks up a location URI for the meeting id and
 * navigates only when one is found.
 */
package meetings

import adapter.DateFormatter
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import databinding.MeetingRowBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.meetings.storage.MeetingStorage
import model.MeetingItem
import navigation.NavTarget
import routes.MeetingNavigation
import app.meetings.theme.MeetingTheme

@Composable
fun MeetingItem(
	item: MeetingItem,
	dateFormatter: DateFormatter,
	semantics: MeetingStorage,
	theme: MeetingTheme,
	onItemClick: (NavTarget) -> Unit,
	backgroundScope: CoroutineScope,
	modifier: Modifier = Modifier
) {
	// The text is formatted once per start and end time and kept across recompositions rather than
	// on every update pass; first is the visible text, second the content description.
	val dateTime = remember(item.startTime, item.endTime) { dateFormatter.format(item.startTime, item.endTime) }
	// The context is read here during composition because the update block below is not composable
	// and cannot read LocalContext itself.
	val context = LocalContext.current

	// The update block runs after inflation and again on later recompositions, so each bind helper
	// must set every property it touches.
	AndroidViewBinding(
		factory = MeetingRowBinding::inflate,
		modifier = modifier.clickable {
			backgroundScope.launch {
				val locationUri = MeetingNavigation.getLocationUri(item.id.value)
				// A null URI means the click does nothing at all.
				if (locationUri != null) {
					onItemClick(NavTarget(locationUri))
				}
			}
		},
		update = {
			bindStyle(theme, context)
			bindTime(dateTime)
			bindTitle(item)
			bindLocation(item)
			bindLabel(semantics)
		}
	)
}

private fun MeetingRowBinding.bindStyle(theme: MeetingTheme, context: Context) {
	root.apply {
		// Zero elevation and a transparent background leave the row with no shadow or fill of its
		// own, so whatever the Compose parent draws behind it shows through.
		elevation = 0f
		setBackgroundColor(Color.TRANSPARENT)
	}

	tvMeetingLabel.setTextColor(theme.textColor(context))
}

private fun MeetingRowBinding.bindLabel(semantics: MeetingStorage) {
	tvMeetingLabel.text = semantics.label()
}

private fun MeetingRowBinding.bindTime(dateTime: Pair<String, String>) {
	tvMeetingTime.apply {
		text = dateTime.first
		// Accessibility services read the second string instead of the visible text.
		contentDescription = dateTime.second
	}
}

private fun MeetingRowBinding.bindTitle(item: MeetingItem) {
	tvMeetingTitle.text = item.title
}

private fun MeetingRowBinding.bindLocation(item: MeetingItem) {
	// Null and empty locations are both hidden, and the pin icon always follows the text, so it
	// never shows on its own.
	if (!item.location.isNullOrEmpty()) {
		tvMeetingLocation.apply {
			text = item.location
			isSingleLine = false
			maxLines = 2
			// VISIBLE is set explicitly because an earlier update may have hidden these views for
			// a meeting that had no location.
			visibility = View.VISIBLE
		}
		ivLocation.visibility = View.VISIBLE
	} else {
		tvMeetingLocation.visibility = View.GONE
		ivLocation.visibility = View.GONE
	}
}
