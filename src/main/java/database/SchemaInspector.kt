package database

import net.sqlcipher.database.SQLiteDatabase

/** Answers questions about the tables present in [database]. */
class SchemaInspector(val database: SQLiteDatabase) {

    fun tableExists(tableName: String): Boolean =
        database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(tableName))
            .use { it.count > 0 }
}
