package database

import android.database.Cursor

object CursorUtils {

    /** Closes [cursor], ignoring any failure to do so. */
    fun closeQuietly(cursor: Cursor) {
        runCatching { cursor.close() }
    }
}
