/*
 * Tests that a RoutingContext built from a parent merges its data with the new map, where a null
 * value removes that key, and records the parent, so the chain grows one link per step. withData
 * swaps data while keeping parent and state, and the extension helpers each set a state together
 * with a matching data key.
 */
package routing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.net.URI

class RoutingContextTest {
    private val start = RoutingContext(URI("app://host/agenda"), data = mapOf("a" to 1, "b" to 2))

    @Test
    fun transitionMergesDataAndGrowsTheParentChain() {
        // Here "b" is removed by its null, "c" is added, and the name is the URI's path.
        val next = RoutingContext(start, PipelineState.InStage, mapOf("b" to null, "c" to 3))
        assertEquals("/agenda", next.name)
        assertEquals(mapOf("a" to 1, "c" to 3), next.data)
        assertSame(start, next.parent)
        assertSame(next, RoutingContext(next, PipelineState.Completed).parent)
    }

    @Test
    fun withDataKeepsTheParent() {
        val next = RoutingContext(start, PipelineState.InStage)
        // A null value removes the key, so only "b" remains.
        val updated = next.withData(mapOf("a" to null))
        assertSame(start, updated.parent)
        assertEquals(mapOf("b" to 2), updated.data)
        assertEquals(PipelineState.InStage, updated.state)
    }

    @Test
    fun extensionsSetStateAndData() {
        val cancelled = start.withCancellationReason("back")
        assertEquals(PipelineState.Cancelled, cancelled.state)
        assertEquals("back", cancelled.data["cancellationReason"])
        assertSame(start, cancelled.parent)

        val staged = start.withPipelineStage("auth")
        assertEquals(PipelineState.InStage to "auth", staged.state to staged.data["pipelineStage"])
        val unstaged = staged.withoutPipelineStage()
        assertEquals(PipelineState.Unstaged, unstaged.state)
        assertEquals(false, unstaged.data.containsKey("pipelineStage"))

        // Completing makes the staged context the parent; a failed context comes back as the same
        // instance instead.
        val completed = staged.completeUnlessFailed()
        assertEquals(PipelineState.Completed to staged, completed.state to completed.parent)
        val failed = start.withFailure(IllegalStateException("x"))
        assertSame(failed, failed.completeUnlessFailed())
    }
}
