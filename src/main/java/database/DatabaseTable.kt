package database

/**
 * A table of the app database: database.DatabaseManager creates it with [createStatement].
 */
interface DatabaseTable {
    val tableName: String

    /** The schema version the table is at. */
    val version: Int

    fun createStatement(): String

    /** The statements that bring the table to [version], or null when there are none. */
    fun getVersion(version: Int): List<String>?
}
