/*
 * Opens the app's SQLCipher database file on first access and, when the file is new, creates the
 * whole schema in one transaction. The schema comes from two places: the raw meeting statements
 * and each DatabaseTable's create statement. The companion keeps one manager per application
 * context and makes a new one when BaseProduct reports a different context.
 */
package database

import android.content.Context
import com.pritelor.library.feature.discover.data.local.sql.DiscoverContainerTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverLinksTable
import com.pritelor.library.feature.discover.data.local.sql.DiscoverScreenTable
import com.pritelor.library.feature.discover.data.local.sql.attendeejourney.AttendeeJourneyActivityLinksTable
import com.pritelor.library.feature.discover.data.local.sql.attendeejourney.AttendeeJourneyActivityStatusLinksTable
import com.pritelor.library.feature.discover.data.local.sql.attendeejourney.AttendeeJourneyActivityTable
import com.pritelor.proxy.BaseProduct
import net.sqlcipher.database.SQLiteDatabase

/**
 * The app database. It is opened, and its tables are created, on first use.
 */
class DatabaseManager private constructor(private val context: Context) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads open the file only once.
     */
    val database: SQLiteDatabase by lazy { open() }

    private fun open(): SQLiteDatabase {
        val file = context.getDatabasePath(NAME)
        // Creates the databases directory if it is missing, so that opening the file can succeed.
        file.parentFile?.mkdirs()
        // The database is not encrypted: it is opened without a password.
        val database = SQLiteDatabase.openOrCreateDatabase(file, "", null)
        // A new SQLite file reports version 0, and creation sets it to VERSION, so this block runs
        // once per file.
        if (database.version == 0) {
            database.beginTransaction()
            try {
                (MEETING_TABLES + TABLES.map { it.createStatement() }).forEach(database::execSQL)
                // The version is set inside the transaction, so a failing statement rolls back
                // both the tables and the version, and the next open tries again.
                database.version = VERSION
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
        return database
    }

    companion object {
        private const val NAME = "app.db"
        private const val VERSION = 1

        /**
         * The trigger must come after the meeting table it is attached to. It links the tables
         * through meeting_extra.serial, which holds the meeting row's _id.
         */
        private val MEETING_TABLES = listOf(
            """CREATE TABLE meeting (_id INTEGER PRIMARY KEY AUTOINCREMENT, original_id TEXT NOT NULL UNIQUE,
                name TEXT, start_time TEXT, end_time TEXT, location TEXT, color TEXT, top_right_image TEXT,
                description TEXT)""",
            """CREATE TABLE meeting_extra (serial INTEGER NOT NULL, key TEXT, value TEXT, title TEXT,
                subtitle TEXT, picture_url TEXT, UNIQUE(serial, key))""",
            // A meeting's extras go with it.
            """CREATE TRIGGER meeting_extra_delete AFTER DELETE ON meeting
                BEGIN DELETE FROM meeting_extra WHERE serial = OLD._id; END"""
        )

        private val TABLES = listOf(
            DiscoverScreenTable,
            DiscoverContainerTable,
            DiscoverLinksTable,
            AttendeeJourneyActivityTable,
            AttendeeJourneyActivityLinksTable,
            AttendeeJourneyActivityStatusLinksTable
        )

        /**
         * Read and written only inside the synchronized get.
         */
        private var instance: DatabaseManager? = null

        /** The database manager of the running application. */
        @JvmStatic
        @Synchronized
        fun get(): DatabaseManager {
            val context = BaseProduct.getAppContext()
            // Reuses the manager only while the context is the same object. For example, after a
            // new BaseProduct with another application context, a new manager is made, and its
            // database opens again on first use.
            return instance?.takeIf { it.context === context } ?: DatabaseManager(context).also { instance = it }
        }
    }
}
