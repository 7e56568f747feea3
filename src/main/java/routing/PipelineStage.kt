package routing

import io.reactivex.Observable as AsyncResult

/**
 * Asynchronous step: name labels the stage, and action yields the next context later.
 */
data class PipelineStage(val name: String, val action: (RoutingContext) -> AsyncResult<RoutingContext>)
