/*
 * Lists the states a RoutingContext can carry. Every state is a singleton except Failed, which
 * holds an optional error.
 */
package routing

sealed class PipelineState {
    object Pending : PipelineState()
    class Failed(val error: Throwable?) : PipelineState() {
        /**
         * Two Failed states are equal when their errors are equal, including both null. A null
         * error hashes to 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Failed
            if (error != other.error) return false
            return true
        }
        override fun hashCode(): Int = error?.hashCode() ?: 0
        override fun toString(): String = "Failed(error=$error)"
    }
    object Completed : PipelineState()
    object InStage : PipelineState()
    object Unstaged : PipelineState()
    object Cancelled : PipelineState()
    object Resumed : PipelineState()
}
