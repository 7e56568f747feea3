/*
 * Turns the backend's meeting list into Meeting objects. getMeetings fetches on the IO dispatcher
 * and passes each array element to readMeeting. readMeeting hands each element of the meeting's
 * optional extras array to readExtra, together with the meeting's id. Both readers are open, so a
 * subclass can map more fields. One client in the companion serves every instance.
 */
package app.meetings.remote

import app.config.ServerConfig
import app.meetings.source.MeetingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import meetings.Meeting
import meetings.MeetingDataExtension
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.time.ZonedDateTime

/**
 * Fetches the attendee's meetings from the event backend: GET <base live url>/meetings answers a
 * JSON array of meetings with ISO-8601 start and end times.
 */
open class MeetingRemoteSourceImpl : MeetingService {

    override suspend fun getMeetings(): List<Meeting> = withContext(Dispatchers.IO) {
        val url = ServerConfig.getBaseLiveUrl().toHttpUrl().newBuilder().addPathSegment("meetings").build()
        // execute blocks the thread, which is why the body runs on Dispatchers.IO; use closes the
        // response even when parsing throws.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Meetings request failed: HTTP ${response.code}")
            // The whole body is read into memory; a body that is not a JSON array makes JSONArray
            // throw JSONException.
            val meetings = JSONArray(response.body!!.string())
            (0 until meetings.length()).map { readMeeting(meetings.getJSONObject(it)) }
        }
    }

    protected open fun readMeeting(json: JSONObject): Meeting {
        // id, start and end are required: getString throws JSONException when they are missing,
        // ZonedDateTime.parse throws on a time without a zone or offset, and either failure fails
        // the whole list.
        val id = json.getString("id")
        // A missing extras array leaves extras null, not empty.
        val extras = json.optJSONArray("extras")
        return Meeting(
            originalId = id,
            name = json.text("name"),
            start = ZonedDateTime.parse(json.getString("start")),
            end = ZonedDateTime.parse(json.getString("end")),
            location = json.text("location"),
            color = json.text("color"),
            topRightImage = json.text("top_right_image"),
            description = json.text("description"),
            extras = extras?.let { (0 until it.length()).map { index -> readExtra(id, it.getJSONObject(index)) } }
        )
    }

    /**
     * Each extra stores the id of its meeting in originalId.
     */
    protected open fun readExtra(meetingId: String, json: JSONObject) = MeetingDataExtension(
        originalId = meetingId,
        key = json.text("key"),
        value = json.text("value"),
        title = json.text("title"),
        subtitle = json.text("subtitle"),
        pictureUrl = json.text("picture_url")
    )

    /** The string under [name], or null when it is missing or JSON null. */
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)

    private companion object {
        val client = OkHttpClient()
    }
}
