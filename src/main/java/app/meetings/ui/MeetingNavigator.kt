package app.meetings.ui

import android.net.Uri
import app.meetings.data.MeetingRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import meetings.Meeting
import navigation.NavTarget
import navigation.Navigator
import org.json.JSONObject

/**
 * Finds a meeting's detail screen and location link among the repository's meetings.
 */
open class MeetingNavigator(
    private val repository: MeetingRepository,
    private val timeZoneMapper: TimeZoneMapper
) : Navigator {

    /** The meeting's detail screen, with its times in the meetings' time zone. */
    override suspend fun getTarget(id: String): NavTarget? {
        val meeting = find(id) ?: return null
        return NavTarget("$DETAIL_PATH?id=${Uri.encode(id)}").apply {
            title = meeting.name
            options = JSONObject()
                .put("start", timeZoneMapper.map(meeting.start).toOffsetDateTime().toString())
                .put("end", timeZoneMapper.map(meeting.end).toOffsetDateTime().toString())
                .put("location", meeting.location)
        }
    }

    /** A map link that searches for the meeting's location, or null when it has none. */
    override suspend fun getLocationUri(id: String): String? =
        find(id)?.location?.takeIf { it.isNotEmpty() }?.let { "geo:0,0?q=" + Uri.encode(it) }

    private suspend fun find(id: String): Meeting? =
        repository.getMeetingObservable()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .await()
            .firstOrNull { it.originalId == id }

    companion object {
        const val DETAIL_PATH = "/meeting"
    }
}
