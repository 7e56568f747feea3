package database

object SqlFormat {

    /** Quotes each value as a SQL string literal (doubling inner quotes) and joins them for an IN list. */
    fun toInList(values: Collection<String>): String =
        values.joinToString(", ") { "'" + it.replace("'", "''") + "'" }
}

/** Removes the common leading indentation of a multi-line SQL literal. */
fun String.trimIndentation(): String = trimIndent()
