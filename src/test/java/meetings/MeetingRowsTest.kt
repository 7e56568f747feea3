/*
 * Robolectric tests that a meeting row looks and behaves the same whether it is built as a view
 * holder from the ScreenModule factory or as a composable from the ComposeModule factory. start()
 * stores meetings in the component's local source and launches MainActivity, whose activity the
 * holder and compose helpers then inflate into, so each test calls start() first. The holder binds
 * on a background scope and clicks run in coroutines, so assertions follow waitUntil, which idles
 * the main looper until the view or recorded targets settle.
 */
package meetings

import actionviews.ActionViewRecycler
import adapter.DateFormatter
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.meetings.MeetingComponent
import app.meetings.MeetingComponentImpl
import app.meetings.R
import app.meetings.theme.MeetingThemeImpl
import app.meetings.ui.MeetingNavigator
import com.cisco.ciscopartnersummit.EventApplication
import com.cisco.ciscopartnersummit.MainActivity
import com.pritelor.core.model.AttendeeId
import items.SectionViewModel
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import model.MeetingItem
import navigation.NavTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.ScreenModule
import services.ProductServices
import testing.visibleTexts
import testing.waitUntil
import ui.ComposeModule

@RunWith(RobolectricTestRunner::class)
class MeetingRowsTest {
    private val app = RuntimeEnvironment.getApplication() as EventApplication
    private val start = ZonedDateTime.parse("2026-06-08T09:30:00Z")
    private val end = start.plusMinutes(45)
    private val time = "Mon, Jun 8 09:30 - 10:15"
    private val formatter = DateFormatter(ZoneOffset.UTC)
    /**
     * Set by start(); holder() and compose() use it as the context, so calling either before
     * start() throws.
     */
    private lateinit var activity: Activity

    private fun item(id: String, title: String, location: String) =
        MeetingItem(AttendeeId("meeting", id), title, start, end, location, SectionViewModel("meetings"), emptyMap())

    /** Stores the meetings m1 (in Hall B) and m2 (no location) and starts the launcher. */
    private fun start() {
        // The cast gives access to createMeetingLocalSource and throws ClassCastException if the
        // locator holds another implementation.
        val component = ServiceLocator.getComponent(app.product, MeetingComponent::class) as MeetingComponentImpl
        // Blocks so both meetings are stored before MainActivity is built and reads them.
        runBlocking {
            component.createMeetingLocalSource().replaceMeetings(listOf(
                Meeting("m1", "Roadmap", start, end, "Hall B"), Meeting("m2", "Workshop", start, end, "")))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The !! fails the test if no factory handles MeetingItem; the holder gets a
     * Dispatchers.Default scope, which is why callers wait for the time text before asserting.
     */
    private fun holder(item: MeetingItem) = ProductServices.require(app.product, ScreenModule::class).factoryFor(item)!!
        .createViewHolder(FrameLayout(activity), formatter, ActionViewRecycler(), null, CoroutineScope(Dispatchers.Default))
        .let { it as MeetingViewHolder }.apply { bind(item) }

    /** Composes the items into one host; the scope is the composition's, which runs the clicks. */
    private fun compose(vararg items: MeetingItem, onItemClick: (NavTarget) -> Unit = {}): Pair<ComposeView, CoroutineScope> {
        val factory = ProductServices.require(app.product, ComposeModule::class).composables().forType(MeetingItem::class)!!
        lateinit var scope: CoroutineScope
        val view = ComposeView(activity).apply {
            setContent {
                // Captured so a test can wait for the coroutines that clicks launch in the
                // composition's scope.
                scope = rememberCoroutineScope()
                // Each item adds its row to the host in order, and the tests read child i as the
                // row of item i.
                items.forEach { factory.create(it, formatter, ActionViewRecycler(), {}, onItemClick, {}, Modifier) }
            }
        }
        return view to scope
    }

    private fun View.time() = findViewById<TextView>(R.id.tv_meeting_time)

    @Test
    fun holderAndComposeItemShowTheMeetingAndOpenIt() {
        start()
        val item = item("m1", "Roadmap", "Hall B")
        val holder = holder(item)
        waitUntil { holder.itemView.time().text.isNotEmpty() }
        val targets = mutableListOf<String>()
        // The first child of the host is the composed row of item.
        val row = compose(item) { targets += it.url }.first.getChildAt(0)

        // Both paths must give the same visible texts in layout order (label, title, time,
        // location), the same spelled-out content description and the themed label colour.
        for (view in listOf(holder.itemView, row)) {
            assertEquals(listOf("Meeting", "Roadmap", time, "Hall B"), visibleTexts(view))
            assertEquals("Monday, June 8, 2026 09:30 to 10:15", view.time().contentDescription)
            assertEquals(MeetingThemeImpl().textColor(activity),
                view.findViewById<TextView>(R.id.tv_meeting_label).currentTextColor)
        }

        // Maps the detail path to MainActivity before the holder click, so the shadow records a
        // started intent whose data carries the meeting id.
        NavTarget.registerActivity(MeetingNavigator.DETAIL_PATH, MainActivity::class.java.name)
        holder.itemView.performClick()
        // Peeking waits without consuming; nextStartedActivity then takes the intent.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("/meeting?id=m1", shadowOf(app).nextStartedActivity.data.toString())
        row.performClick()
        waitUntil { targets.isNotEmpty() }
        // The composed row instead hands onItemClick a map query for the location, with the space
        // encoded as %20.
        assertEquals(listOf("geo:0,0?q=Hall%20B"), targets)
    }

    @Test
    fun payloadsRebindOnlyTheNamedPartsAndRowsWithoutLocationHideItAndLeadNowhere() {
        start()
        val holder = holder(item("m1", "Roadmap", "Hall B"))
        waitUntil { holder.itemView.time().text.isNotEmpty() }
        val moved = item("m1", "Moved", "")
        // Only the first payload is read, and only when it is a map.
        holder.bindPayloads(moved, listOf("venue", mapOf("venue" to true)))
        // The first payload is a string, so the venue map behind it is ignored and nothing is
        // rebound.
        assertEquals(listOf("Meeting", "Roadmap", time, "Hall B"), visibleTexts(holder.itemView))
        holder.bindPayloads(moved, listOf(mapOf("title" to true)))
        // A title payload replaces only the title; the location still shows Hall B from the first
        // bind.
        assertEquals(listOf("Meeting", "Moved", time, "Hall B"), visibleTexts(holder.itemView))
        holder.bindPayloads(moved, listOf(mapOf("venue" to true)))
        // A venue payload with an empty location drops its text and hides the location icon.
        assertEquals(listOf("Meeting", "Moved", time), visibleTexts(holder.itemView))
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.iv_location).visibility)

        val clicks = mutableListOf<NavTarget>()
        // m2 has no location; m3 has one but is not among the meetings start() stored.
        val (view, scope) = compose(item("m2", "Workshop", ""), item("m3", "Unknown", "Hall C")) { clicks += it }
        assertEquals(listOf("Meeting", "Workshop", time), visibleTexts(view.getChildAt(0)))
        assertEquals(View.GONE, view.getChildAt(0).findViewById<View>(R.id.iv_location).visibility)
        view.getChildAt(0).performClick()
        view.getChildAt(1).performClick()
        // Waiting until the composition's job has no children means every click coroutine has
        // finished, so the empty list below is a result rather than a race.
        waitUntil { scope.coroutineContext[Job]!!.children.none() }
        assertEquals(emptyList<NavTarget>(), clicks)
    }
}
