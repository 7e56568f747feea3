package app.discover.local

/** A SQL statement and the values bound to its `?` placeholders. */
class DiscoverQuery(val sql: String, val arguments: Array<String> = emptyArray())
