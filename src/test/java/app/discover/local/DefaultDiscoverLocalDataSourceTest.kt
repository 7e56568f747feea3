/*
 * Tests DefaultDiscoverLocalDataSource, which stores discover screens and their containers by
 * sequence in an SQLCipher database that arrives through an Observable, and keeps per-event fetch
 * marks that decide whether a sequence has expired. Each source is built from a ttl lambda, the
 * database Observable, a Session and an eviction listener that records sequences into evicted.
 * Until the database arrives, reads return NotFound or -1 and a save only evicts, so tests that
 * need storage go through open, which waits for it.
 */
package app.discover.local

import app.discover.local.DiscoverScreenResult.Found
import app.discover.local.DiscoverScreenResult.NotFound
import com.pritelor.core.model.Event
import com.pritelor.core.model.Session
import com.pritelor.library.feature.discover.data.local.sql.DiscoverContainerTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverLinksTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverScreenTable
import database.DatabaseManager
import discover.model.DiscoverContainer
import discover.model.DiscoverScreen
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class DefaultDiscoverLocalDataSourceTest {
    /**
     * Collects every sequence handed to the eviction listener; JUnit makes a new instance per
     * test, so it starts empty each time.
     */
    private val evicted = mutableListOf<String>()
    /**
     * Fills every optional field, so a round trip also covers action and image; sortOrder 2 puts
     * it after plain.
     */
    private val rich = DiscoverContainer(
        "c1", "list", "Talks", sortOrder = 2, listId = "L1",
        action = DiscoverContainer.Action("All", "app://talks"), image = DiscoverContainer.Image("img", 40, 30)
    )
    /**
     * Its id holds a quote, so the round trip covers ids containing SQL's string delimiter.
     */
    private val plain = DiscoverContainer("c'2", "grid", sortOrder = 1)

    /**
     * A null id yields a session with no event, whose marks never make a sequence fresh.
     */
    private fun session(id: String?) = object : Session { override val event = id?.let(::Event) }

    private fun source(database: Observable<SQLiteDatabase>, event: String? = "ev1", ttl: Long = 600_000) =
        DefaultDiscoverLocalDataSource({ ttl }, database, session(event)) { evicted += it }

    /** A source whose database has arrived. */
    private fun open(db: SQLiteDatabase = DatabaseManager.get().database) =
        source(Observable.just(db)).also { waitUntil { runBlocking { it.countScreens() } >= 0 } }

    /**
     * Each call opens a separate in-memory database, so each one starts with no tables.
     */
    private fun memoryDb() = SQLiteDatabase.openOrCreateDatabase(File(":memory:"), "", null)

    @Test
    fun savesAScreenAndReadsItBackBySequence() = runBlocking {
        val source = open()
        val screen = DiscoverScreen("s1", "Home", "2024-05-01", listOf(rich, plain))

        source.saveDiscoverScreen(screen, "seq1")

        // Containers come back ordered by sortOrder, so plain (1) precedes rich (2) even though it
        // was saved second.
        assertEquals(Found(screen.copy(containers = listOf(plain, rich))), source.getDiscoverScreen("seq1"))
        // The save alone leaves seq1 fresh, with no separate markSequenceFetched call.
        assertFalse(source.isSequenceExpired("seq1"))
    }

    @Test
    fun createsMissingTablesAndAddsMissingColumnsToOlderOnes() = runBlocking {
        val older = memoryDb()
        // Removing these three columns from each create statement builds the tables in the older
        // form, which the source must extend on open.
        val added = Regex("""\s*(start_time|list_id|discover_sequence) TEXT,""")
        listOf(DiscoverScreenTable, DiscoverContainerTable, DiscoverLinksTable)
            .forEach { older.execSQL(it.createStatement().replace(added, "")) }

        // The same round trip must pass on the empty database, where tables are created, and on
        // the reduced one, where columns are added.
        for (db in listOf(memoryDb(), older)) {
            val source = open(db)
            val screen = DiscoverScreen("s1", "Home", "2024-05-01", listOf(rich))
            source.saveDiscoverScreen(screen, "seq1")
            assertEquals(Found(screen), source.getDiscoverScreen("seq1"))
        }
    }

    @Test
    fun aSaveReplacesWhatTheSequenceHeld() = runBlocking {
        val source = open()
        source.saveDiscoverScreen(DiscoverScreen("s1", "Home", "2024-05-02", listOf(rich, plain)), "seq1")
        source.saveDiscoverScreen(DiscoverScreen("s2", "Expo", "2024-05-01", listOf(DiscoverContainer("c3", "list"))), "seq2")
        val replaced = DiscoverScreen("s3", "Home", "2024-05-03", listOf(rich.copy(action = null, image = null)))

        // Saving under seq1 again replaces s1 and its two containers instead of adding a screen.
        source.saveDiscoverScreen(replaced, "seq1")

        assertEquals(Found(replaced), source.getDiscoverScreen("seq1"))
        // Two screens remain: s3 under seq1 and s2 under seq2.
        assertEquals(2, source.countScreens())
        // The default screen is the one that starts first.
        assertEquals("s2", (source.getDefaultScreen() as Found).screen?.id)

        // A null screen clears seq2 but still counts as found, so Found(null) stays distinct from
        // NotFound.
        source.saveDiscoverScreen(null, "seq2")
        assertEquals(Found(null), source.getDiscoverScreen("seq2"))
        // With s2 gone, the only remaining screen, s3, becomes the default.
        assertEquals(Found(replaced), source.getDefaultScreen())
        val containers = DatabaseManager.get().database.rawQuery("SELECT id FROM local_discover_container_v2", null)
        // Only s3's single container is left, so removed screens take their containers with them.
        assertEquals(1, containers.use { it.count })
    }

    @Test
    fun beforeTheDatabaseArrivesReadsFindNothingAndASaveOnlyEvicts() = runBlocking {
        // Observable.never means the database never arrives.
        val source = source(Observable.never())

        assertEquals(NotFound, source.getDiscoverScreen("seq1"))
        assertEquals(NotFound, source.getDefaultScreen())
        assertEquals(-1, source.countScreens())
        // The save cannot write, so it hands seq1 to the eviction listener and leaves it expired.
        source.saveDiscoverScreen(DiscoverScreen("s1"), "seq1")
        assertEquals(listOf("seq1"), evicted)
        assertTrue(source.isSequenceExpired("seq1"))

        // Given a session and no listener, the session's listener is told.
        DefaultDiscoverLocalDataSource({ 1L }, Observable.never(), session("ev1")).saveDiscoverScreen(null, "seq2")
        // The check reads the log, so that listener's work is seen as one log line naming the
        // sequence.
        assertTrue(ShadowLog.getLogsForTag("SessionCacheListener").single().msg.contains("seq2"))
    }

    @Test
    fun aSequenceIsFreshOnlyWhileItsEventsMarkLasts() = runBlocking {
        val ev1 = source(Observable.never())
        val ev2 = source(Observable.never(), "ev2")
        val noEvent = source(Observable.never(), null)
        // With no mark yet, a sequence starts out expired.
        assertTrue(ev1.isSequenceExpired("a"))

        ev1.markSequenceFetched("a")
        ev2.markSequenceFetched("b")
        noEvent.markSequenceFetched("a")
        // Marks are per event: ev2 marked only b and the no-event source's mark counts for
        // nothing. The ttl-0 source marks c on ev1, yet ev1, with its own 600_000 ttl, still sees
        // c expired.
        source(Observable.never(), ttl = 0).markSequenceFetched("c")

        assertFalse(ev1.isSequenceExpired("a"))
        assertTrue(ev2.isSequenceExpired("a"))
        assertTrue(noEvent.isSequenceExpired("a"))
        assertTrue(ev1.isSequenceExpired("c"))

        // One call from ev1 also clears ev2's mark and reports a, b and c to the eviction listener
        // once each.
        ev1.clearStaleTimestamps()
        assertTrue(ev1.isSequenceExpired("a") && ev2.isSequenceExpired("b"))
        assertEquals(listOf("a", "b", "c"), evicted.sorted())
    }
}
