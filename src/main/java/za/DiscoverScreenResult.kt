package za

import eb.DiscoverScreen

sealed class DiscoverScreenResult {
    object NotFound : DiscoverScreenResult()

    data class Found(val screen: DiscoverScreen?) : DiscoverScreenResult()
}
