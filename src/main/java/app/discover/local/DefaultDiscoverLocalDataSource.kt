/*
 * Persists Discover screens, their containers and the links between them in an SQLCipher database,
 * and keeps a per-sequence expiry time in Prefs. The database handle arrives asynchronously from
 * an observable; until it does, reads return empty or NotFound results, and saves tell the
 * listener the sequence was evicted. Sequence reads and saves first run createTablesIfMissing,
 * then work inside a transaction that commits only when no SQLiteException is raised. A save for a
 * sequence removes the rows that sequence linked to, writes the new ones, then stamps a fresh
 * expiry that isSequenceExpired later compares against the clock.
 */
package app.discover.local

import android.content.ContentValues
import android.database.Cursor
import com.pritelor.core.model.Session
import com.pritelor.library.feature.discover.data.local.sql.DiscoverContainerTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverLinksTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverScreenTable
import common.Prefs
import database.CursorUtils
import database.SchemaInspector
import database.SqlFormat
import database.SqlQueries
import database.columnExists
import discover.model.DiscoverContainer
import discover.model.DiscoverScreen
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import util.Logger

/**
 * Sequence cache on-disk persistence + TTL timestamping for the
 * Discover feature. Owns the SQLite handle, the read-side queries
 * from [DiscoverQueryBuilder], and the [Prefs]-backed freshness
 * timestamps.
 */
internal open class DefaultDiscoverLocalDataSource(
    private val config: DiscoverConfig,
    databaseObservable: Observable<SQLiteDatabase>,
    private val session: Session? = null,
    private val listener: DiscoverCacheListener? = session?.let { SessionCacheListener(it) }
) : DiscoverLocalDataSource {

    companion object

    // Null until the observable emits; every method checks both null and isOpen before touching
    // it.
    private var database: SQLiteDatabase? = null

    // Subscribed once at construction on the io scheduler; each emission replaces the handle, so
    // later calls use whichever database arrived last.
    init {
        databaseObservable
            .subscribeOn(Schedulers.io())
            .subscribe { database = it }
    }

    /** Builds the timestamp key for the sequence, or an empty string when there is no event id. */
    private fun buildTimestampKey(sequenceId: String): String {
        // With no event id the key is empty, which markSequenceFetched treats as "skip" and
        // isSequenceExpired treats as "expired". For event "e1" and sequence "s2" the key ends in
        // ".e1.s2".
        val eventId = session?.event?.id ?: return ""
        return "com.pritelor.discover.cache.timestamp.$eventId.$sequenceId"
    }

    /**
     * Force-expires all sequence timestamps by writing zero. The physical
     * data stays in SQLite but the next fetch will treat it as stale.
     */
    override suspend fun clearStaleTimestamps() {
        val prefs = Prefs.getInstance()
        // Matches timestamp keys for every event, not only the current session's; writing 0 makes
        // isSequenceExpired return true because the current time is always at least 0.
        prefs.allEntries.filter { it.key.contains("com.pritelor.discover.cache.timestamp") }.forEach { (key, _) ->
            Prefs.getInstance().putLong(key, 0L)

            // The sequence id is whatever follows the last dot, so "...timestamp.e1.s2" yields
            // "s2".
            val sequenceId = key.substringAfterLast(".")
            listener?.onSequenceEvicted(sequenceId)
        }
    }

    override suspend fun getDiscoverScreen(sequenceId: String): DiscoverScreenResult {
        // Two-step lookup: the link table maps the sequence to a screen id, then the screen is
        // loaded by that id. If the first step fails, the second runs with an empty id.
        val screenId = getIDWithQuery(DiscoverQueryBuilder().byDiscoverSequence(sequenceId))

        return getWithQuery(DiscoverQueryBuilder().byScreenId(screenId))
    }

    /** Executes the supplied query, returning the ID of the cached screen */
    private suspend fun getIDWithQuery(query: DiscoverQuery): String {
        createTablesIfMissing()

        var cursor: Cursor? = null
        var screenId = ""
        // A closed handle is treated the same as a missing one.
        val database = this.database?.takeIf { it.isOpen }

        (database ?: run {
            Logger.info("DefaultDiscoverLocalDataSource", "getIDWithQuery: Database is not open.")
            return screenId
        }).apply {
            // The read runs in a transaction; an SQLiteException is logged and swallowed, leaving
            // screenId empty.
            beginTransaction()

            try {
                cursor = SqlQueries.query(this, query)
                screenId = DiscoverQueryBuilder().readId(cursor)
                setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                Logger.error(this.toString(), "SQLException:  ${exception.message}")
            } finally {
                endTransaction()

                // The cursor is closed only after the transaction ends, whether or not the query
                // threw.
                cursor?.let { CursorUtils.closeQuietly(it) }
            }
        }

        return screenId
    }

    /** Executes the supplied query, returning the cached screen wrapped in a [DiscoverScreenResult]. */
    private suspend fun getWithQuery(query: DiscoverQuery): DiscoverScreenResult {
        // Create tables if needed.
        createTablesIfMissing()

        var cursor: Cursor? = null
        var screen: DiscoverScreen? = null
        val database = this.database?.takeIf { it.isOpen }

        (database ?: run {
            Logger.info("DefaultDiscoverLocalDataSource", "getWithQuery: Database is not open.")
            // Only an unavailable database gives NotFound; a failed or empty query still reaches
            // Found with a null screen.
            return DiscoverScreenResult.NotFound
        }).apply {
            beginTransaction()

            try {
                cursor = SqlQueries.query(this, query)
                screen = DiscoverQueryBuilder().readScreen(cursor)
                setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                Logger.error(this.toString(), "SQLException:  ${exception.message}")
            } finally {
                endTransaction()

                cursor?.let { CursorUtils.closeQuietly(it) }
            }
        }

        return DiscoverScreenResult.Found(screen)
    }

    // Idempotent: each table is created if absent, and each later column is added if absent, so
    // both fresh and older schemas end with all columns. Returns silently when the database is not
    // open.
    private suspend fun createTablesIfMissing() {
        val database = this.database?.takeIf { it.isOpen } ?: return

        val schema = SchemaInspector(database)

        if (!schema.tableExists("local_discover_screen_v1")) {
            database.execSQL(DiscoverScreenTable.createTableSql)
        }

        if (!schema.columnExists("local_discover_screen_v1", "start_time")) {
            database.execSQL(DiscoverScreenTable.addStartTimeSql)
        }

        if (!schema.tableExists("local_discover_container_v2")) {
            database.execSQL(DiscoverContainerTable.createTableSql)
        }

        if (!schema.columnExists("local_discover_container_v2", "list_id")) {
            database.execSQL(DiscoverContainerTable.addListIdSql)
        }

        if (!schema.tableExists("local_discover_screen_container_links_v2")) {
            database.execSQL(DiscoverLinksTable.createTableSql)
        }

        if (!schema.columnExists("local_discover_screen_container_links_v2", "discover_sequence")) {
            database.execSQL(DiscoverLinksTable.addSequenceSql)
        }
    }

    override suspend fun countScreens(): Int {
        val query = DiscoverQueryBuilder().countQuery()
        // -1 signals an unavailable database; it becomes 0 once the database is open, so an SQL
        // error yields 0 rather than -1.
        var result = -1
        val database = this.database?.takeIf { it.isOpen }

        (database ?: return result).apply {
            beginTransaction()

            result = 0
            var cursor: Cursor? = null

            try {
                cursor = SqlQueries.query(this, query)
                // The result is the number of rows the count query returns, read from the cursor.
                result = cursor.count
                setTransactionSuccessful()
            } catch (exception: SQLiteException) {
                Logger.error(this.toString(), "SQLException:  ${exception.message}")
            } finally {
                endTransaction()

                cursor?.let { CursorUtils.closeQuietly(it) }
            }
        }

        return result
    }

    override suspend fun getDefaultScreen(): DiscoverScreenResult {
        // Same path as getWithQuery, with a null screen id handed to the query builder.
        return getWithQuery(DiscoverQueryBuilder().byScreenId(null))
    }

    override suspend fun saveDiscoverScreen(discoverScreen: DiscoverScreen?, sequenceId: String) {
        // Create tables if needed.
        createTablesIfMissing()

        database?.takeIf { it.isOpen }?.apply {
            beginTransaction()

            try {
                val screenIdSet = mutableSetOf<String>()
                val containerIdSet = mutableSetOf<String>()

                // Column 0 holds the screen id and column 2 the container id of each existing link
                // row for this sequence; the sets drop duplicates.
                val cursor = SqlQueries.query(this, DiscoverQueryBuilder().byDiscoverSequence(sequenceId))
                cursor.use {
                    while (cursor.moveToNext()) {
                        val screenId = cursor.getString(0)
                        val containerId = cursor.getString(2)
                        screenIdSet += screenId
                        containerIdSet += containerId
                    }
                }

                // Delete links by sequence ID
                delete("local_discover_screen_container_links_v2", "discover_sequence = ?", arrayOf(sequenceId))

                // The deletes are skipped when no old links were found, so no statement is built
                // from an empty id list.
                if (screenIdSet.isNotEmpty()) {
                    delete("local_discover_screen_v1", "id IN (${SqlFormat.toInList(screenIdSet)})", null)
                }

                if (containerIdSet.isNotEmpty()) {
                    delete("local_discover_container_v2", "id IN (${SqlFormat.toInList(containerIdSet)})", null)
                }

                // replace overwrites a row with a conflicting key, so saving the same screen again
                // leaves one row.
                replace("local_discover_screen_v1", null, discoverScreen?.screenToValues())

                discoverScreen?.containers?.forEach { container ->
                    val containerValues = container.containerToValues()
                    replace("local_discover_container_v2", null, containerValues)

                    // One link row per container ties the screen, this sequence and the container
                    // together; these are the rows the next save for the sequence reads back.
                    val linkValues = discoverScreen.linkToValues(sequenceId, container)
                    replace("local_discover_screen_container_links_v2", null, linkValues)
                }

                setTransactionSuccessful()
                // Only a save that is committed gets a fresh expiry.
                markSequenceFetched(sequenceId)
            } catch (exception: SQLiteException) {
                // The transaction rolls back and markSequenceFetched is not reached, so the
                // sequence keeps its previous expiry.
                Logger.error(this.toString(), "SQLException:  ${exception.message}")
            } finally {
                endTransaction()
            }
        } ?: run {
            // With no open database nothing is written, and the listener is told the sequence is
            // gone.
            Logger.info("DefaultDiscoverLocalDataSource", "save: Database is not open.")
            listener?.onSequenceEvicted(sequenceId)
        }
    }

    // Action and image columns are written only when those objects are present; otherwise they are
    // left out of the values.
    private fun DiscoverContainer.containerToValues(): ContentValues {
        val values = ContentValues()
        values.put("id", id)
        values.put("type", type)
        values.put("title", title)
        values.put("subtitle", subtitle)
        values.put("sort_order", sortOrder)
        values.put("max_visible_count", maxVisibleCount)
        values.put("object_type", objectType)
        values.put("object_subtype", objectSubtype)
        values.put("details_display_type", detailsDisplayType)
        values.put("source", source)
        values.put("time_frame", timeFrame)
        values.put("background_color", backgroundColor)
        values.put("list_id", listId)

        action?.let {
            values.put("action_title", it.title)
            values.put("action_link", it.link)
        }

        image?.let {
            values.put("image_url", it.url)
            values.put("image_width", it.width)
            values.put("image_height", it.height)
        }

        return values
    }

    private fun DiscoverScreen.screenToValues(): ContentValues {
        val values = ContentValues()
        values.put("id", id)
        values.put("name", name)
        values.put("start_time", startTime)

        return values
    }

    // The screen's own id fills discover_screen, pairing it with the sequence and the given
    // container.
    private fun DiscoverScreen.linkToValues(sequence: String, container: DiscoverContainer): ContentValues {
        val values = ContentValues()
        values.put("discover_screen", id)
        values.put("discover_sequence", sequence)
        values.put("discover_container", container.id)

        return values
    }

    override fun markSequenceFetched(sequenceId: String) {
        val timestampKey = buildTimestampKey(sequenceId)
        if (timestampKey.isEmpty()) return
        // Stores the expiry time, not the fetch time: with now at 1,000,000 ms and a TTL of 60,000
        // ms, 1,060,000 is saved.
        Prefs.getInstance().putLong(timestampKey, System.currentTimeMillis() + config.cacheTtlMillis())
    }

    override fun isSequenceExpired(sequenceId: String): Boolean {
        val timestampKey = buildTimestampKey(sequenceId)
        if (timestampKey.isEmpty()) return true

        // A missing key reads as 0, so a sequence never fetched counts as expired. With 1,060,000
        // stored, 1,059,999 is fresh and 1,060,000 is expired.
        return System.currentTimeMillis() >= Prefs.getInstance().getLong(timestampKey, 0L)
    }
}
