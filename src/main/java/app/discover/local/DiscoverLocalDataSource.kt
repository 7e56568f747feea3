package app.discover.local

import discover.model.DiscoverScreen

/** On-disk cache of discover screens, keyed by sequence id, with per-sequence freshness. */
interface DiscoverLocalDataSource {
    suspend fun clearStaleTimestamps()
    suspend fun getDiscoverScreen(sequenceId: String): DiscoverScreenResult
    suspend fun countScreens(): Int
    suspend fun getDefaultScreen(): DiscoverScreenResult
    suspend fun saveDiscoverScreen(discoverScreen: DiscoverScreen?, sequenceId: String)
    fun markSequenceFetched(sequenceId: String)
    fun isSequenceExpired(sequenceId: String): Boolean
}
