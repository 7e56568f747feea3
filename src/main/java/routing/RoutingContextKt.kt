package routing

// Extension functions outside the class
fun RoutingContext.withCancellationReason(reason: String): RoutingContext {
    // State becomes Cancelled, cancellationReason is merged into data, and this context becomes
    // the parent.
    return RoutingContext(
        this,
        PipelineState.Cancelled,
        data = hashMapOf("cancellationReason" to reason)
    )
}

fun RoutingContext.completeUnlessFailed(): RoutingContext {
    // A Failed context comes back unchanged so its error is kept; every other state becomes
    // Completed.
    return if (this.state !is PipelineState.Failed) {
        RoutingContext(this, PipelineState.Completed)
    } else {
        this
    }
}

fun RoutingContext.withPipelineStage(stageName: String): RoutingContext {
    return RoutingContext(
        this,
        PipelineState.InStage,
        data = hashMapOf("pipelineStage" to stageName)
    )
}

fun RoutingContext.withoutPipelineStage(): RoutingContext {
    // The null value makes the merge remove pipelineStage instead of storing null.
    return RoutingContext(
        this,
        PipelineState.Unstaged,
        data = hashMapOf("pipelineStage" to null)
    )
}

fun RoutingContext.withFailure(error: Throwable? = null): RoutingContext {
    return RoutingContext(this, PipelineState.Failed(error))
}
