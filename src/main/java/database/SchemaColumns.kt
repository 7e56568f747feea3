package database

/** True when [tableName] has a column called [columnName]. */
fun SchemaInspector.columnExists(tableName: String, columnName: String): Boolean =
    database.rawQuery("SELECT name FROM pragma_table_info(?) WHERE name = ?", arrayOf(tableName, columnName))
        .use { it.count > 0 }
