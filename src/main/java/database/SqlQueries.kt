/*
 * Runs a DiscoverQuery's raw SQL with its bind arguments and returns the open cursor, which the
 * caller closes.
 */
package database

import android.database.Cursor
import app.discover.local.DiscoverQuery
import net.sqlcipher.database.SQLiteDatabase

object SqlQueries {

    fun query(database: SQLiteDatabase, query: DiscoverQuery): Cursor =
        database.rawQuery(query.sql, query.arguments)
}
