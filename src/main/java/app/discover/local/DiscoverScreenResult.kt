/*
 * Tells a cache miss apart from a hit, whose screen may be null.
 */
package app.discover.local

import discover.model.DiscoverScreen

sealed class DiscoverScreenResult {
    object NotFound : DiscoverScreenResult()

    data class Found(val screen: DiscoverScreen?) : DiscoverScreenResult()
}
