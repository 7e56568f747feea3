/*
 * Immutable screen state pairing a discover container with takeover render state; a no-argument
 * instance starts at Initial.
 */
package discover.state

import discover.model.DiscoverContainer
import takeover.TakeOverRenderState

data class DiscoverMoreUiState(
    val container: DiscoverContainer = DiscoverContainer(),
    val takeOverRenderState: TakeOverRenderState = TakeOverRenderState.Initial
)
