package app.discover.local

/** Settings of the discover cache. */
fun interface DiscoverConfig {
    /** How long a fetched sequence stays fresh, in milliseconds. */
    fun cacheTtlMillis(): Long
}
