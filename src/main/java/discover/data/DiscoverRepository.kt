/*
 * Declares suspending lookups of discover items by topic, search or filter, each taking its
 * matching DiscoverRequest variant and returning a Response wrapping the item list.
 */
package discover.data

import com.pritelor.library.feature.discover.data.Response
import discover.model.DiscoverItem
import discover.model.DiscoverRequest

/**
 * Contract for accessing discover data.
 */
interface DiscoverRepository {
    suspend fun fetchByTopic(request: DiscoverRequest.Topic): Response<List<DiscoverItem>>
    suspend fun fetchBySearch(request: DiscoverRequest.Search): Response<List<DiscoverItem>>
    suspend fun fetchByFilter(request: DiscoverRequest.Filter): Response<List<DiscoverItem>>
}
