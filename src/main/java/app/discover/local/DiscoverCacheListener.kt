package app.discover.local

/** Told when a cached discover sequence is no longer valid. */
fun interface DiscoverCacheListener {
    fun onSequenceEvicted(sequenceId: String)
}
