/*
 * Runs a util.Query as a plain table query with no bind arguments, grouping or ordering.
 */
package database

import android.database.Cursor
import net.sqlcipher.database.SQLiteDatabase
import util.Query

object QueryRunner {
    fun query(database: SQLiteDatabase, query: Query): Cursor =
        database.query(query.table, query.projection, query.selection, null, null, null, null)
}
