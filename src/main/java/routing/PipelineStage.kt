/*
 * Names a stage whose action turns a RoutingContext into an Observable.
 */
package routing

import io.reactivex.Observable

data class PipelineStage(val name: String, val action: (RoutingContext) -> Observable<RoutingContext>)
