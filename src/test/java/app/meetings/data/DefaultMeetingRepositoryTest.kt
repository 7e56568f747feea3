/*
 * Tests DefaultMeetingRepository from the bus to the screen. Posting AttendeeSyncAllDataEvent
 * makes the repository fetch meetings from CONFIG_base_live_url, store them in the meeting table
 * and emit the list through getMeetingObservable. Tests use the app's own component and database
 * with a local backend serving JSON files. The work completes asynchronously, so they wait on
 * emitted ids or on the launcher's rows.
 */
package app.meetings.data

import android.os.Looper
import android.view.ViewGroup
import app.meetings.MeetingComponent
import app.meetings.MeetingComponentImpl
import attendee.AttendeeEvents
import bus.EventBus
import com.cisco.ciscopartnersummit.EventApplication
import com.cisco.ciscopartnersummit.MainActivity
import com.pritelor.core.model.AttendeeId
import common.Prefs
import database.DatabaseManager
import java.io.File
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicReference
import locator.ServiceLocator
import meetings.Meeting
import meetings.MeetingDataExtension
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.EventBackendServer
import testing.resetEventBus
import testing.visibleTexts
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class DefaultMeetingRepositoryTest {
    /**
     * Holds the latest emitted list; atomic because emissions may arrive on another thread.
     */
    private val latest = AtomicReference<List<Meeting>>()

    @After
    fun tearDown() = resetEventBus()

    /** The app's repository, watched into [latest], once it listens on the bus. */
    private fun repository(): MeetingRepository {
        val product = (RuntimeEnvironment.getApplication() as EventApplication).product
        val repository = (ServiceLocator.getComponent(product, MeetingComponent::class) as MeetingComponentImpl).meetingRepository
        repository.getMeetingObservable().subscribe(latest::set)
        // Runs pending main-looper tasks so the subscription has taken effect before any sync is
        // posted.
        shadowOf(Looper.getMainLooper()).idle()
        return repository
    }

    private fun sync(baseUrl: String) {
        // The backend url is read from this preference, so it is set before the event is posted.
        Prefs.getInstance().putString("CONFIG_base_live_url", baseUrl)
        EventBus.post(AttendeeEvents.AttendeeSyncAllDataEvent())
    }

    private fun ids() = latest.get().map { it.originalId }

    @Test
    fun syncOnTheBusShowsTheBackendsMeetingsOnTheLauncherAndLogoutEmptiesIt() {
        EventBackendServer(File("src/test/resources/meetings.json")).use { backend ->
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The launcher content's first child holds the meeting list as its own first child.
            val list = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            fun rows() = (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
            sync(backend.baseUrl)
            // Rows bind their text asynchronously, so the wait ends only when both rows show no
            // empty text.
            waitUntil { list.childCount == 2 && rows().flatten().none(String::isEmpty) }
            assertEquals(listOf(
                listOf("Meeting", "Partner roadmap briefing", "Mon, Jun 8 09:30 - 10:15", "Hall B, Room 4"),
                listOf("Meeting", "Security workshop follow-up", "Mon, Jun 8 14:00 - 14:45")), rows())

            // Logout clears the stored meetings, and the list drains to zero rows.
            EventBus.post(AttendeeEvents.AttendeeLogoutEvent())
            waitUntil { list.childCount == 0 }
        }
    }

    @Test
    fun resyncUpdatesInPlaceRemovesTheRestAndKeepsEachMeetingsExtras() {
        val repository = repository()
        val database = DatabaseManager.get().database
        // Reads m1's row id to tell whether a resync updates the row or inserts a new one.
        fun rowId() = database.rawQuery("SELECT _id FROM meeting WHERE original_id = 'm1'", null)
            .use { it.moveToFirst(); it.getLong(0) }
        EventBackendServer(File("src/test/resources/meetings.json")).use { sync(it.baseUrl); waitUntil { ids() == listOf("m1", "m2") } }
        val m1 = rowId()
        // The second file keeps m1 under a new name, drops m2 and adds it's.
        EventBackendServer(File("src/test/resources/meetings-resync.json")).use { sync(it.baseUrl); waitUntil { ids() == listOf("m1", "it's") } }

        // The same _id means m1 was updated in place.
        assertEquals(m1, rowId())
        assertEquals("Roadmap briefing, moved", latest.get()[0].name)
        fun extras(vararg ids: AttendeeId) = repository.getDataExtensions(ids.toList()).blockingFirst()
        // Extensions are looked up by AttendeeId and kept per meeting across the resync.
        assertEquals(listOf(MeetingDataExtension("m1", "room", "9", null, null, null)), extras(AttendeeId("meeting", "m1")))
        // A quote in an id is safe; ids of other kinds are ignored.
        assertEquals(listOf(MeetingDataExtension("it's", "host", "Kim", "Host", null, null)),
            extras(AttendeeId("meeting", "it's"), AttendeeId("session", "m1")))

        // Rows whose start or end cannot be read are skipped.
        database.execSQL("INSERT INTO meeting (original_id, start_time, end_time) VALUES " +
            "('bad', 'soon', '2026-06-08T12:00:00Z'), ('open', '2026-06-08T12:00:00Z', NULL)")
        // A fresh blockingFirst read rereads the table, and neither bad row appears.
        assertEquals(listOf("m1", "it's"), repository.getMeetingObservable().blockingFirst().map { it.originalId })
    }

    @Test
    fun aFailedFetchDoesNotStopLaterSyncs() {
        repository()
        MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }.use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            val meetings = JSONObject(File("src/test/resources/meetings-resync.json").readText()).getJSONArray("meetings")
            server.enqueue(MockResponse().setBody(meetings.toString()))
            val baseUrl = "http://127.0.0.1:${server.port}"
            sync(baseUrl)
            // Waits for the failed request to finish before syncing again, so the second sync gets
            // the good response.
            waitUntil { server.requestCount == 1 }
            sync(baseUrl)
            waitUntil { ids() == listOf("m1", "it's") }
        }
    }
}
