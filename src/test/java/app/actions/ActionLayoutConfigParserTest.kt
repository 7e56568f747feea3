/*
 * Checks which action keys ActionLayoutConfigParser picks from schedule JSON, given five known
 * types, a, b, c, d and interests, each keyed by its own name.
 */
package app.actions

import actions.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.ScheduleConfig

@RunWith(RobolectricTestRunner::class)
class ActionLayoutConfigParserTest {
    private val types = listOf("a", "b", "c", "d", "interests").associateWith { key -> ActionType { key } }

    /**
     * Every known type is offered to the parser, and each result is reduced to its primary and
     * secondary key lists.
     */
    private fun layout(json: String) = ActionLayoutConfigParser(ScheduleConfig(json)) { types.values.toSet() }
        .getLayoutConfig().let { it.primaryActions.map { t -> t.key } to it.secondaryActions.map { t -> t.key } }

    @Test
    fun scheduleConfigGivesThePrimaryAndSecondaryActions() {
        assertEquals(listOf("a") to listOf("b", "c"), layout("""{"primary":["a"],"secondary":["b","c"]}"""))
    }

    @Test
    fun actionsAreCappedAfterSkippingUnknownAndNonStringEntries() {
        // Known string keys are kept first and then capped, one for primary and three for
        // secondary: b,a keeps b, and a,b,c,d keeps a,b,c.
        assertEquals(listOf("b") to listOf("a", "b", "c"),
            layout("""{"primary":["x",{},"b","a"],"secondary":["x",5,null,["a"],"a","b","c","d"]}"""))
        // Duplicates count toward the cap, then collapse; a missing key gives no actions.
        assertEquals(emptyList<String>() to listOf("a", "b"), layout("""{"secondary":["a","a","b","c"]}"""))
    }

    @Test
    fun invalidJsonFallsBackToInterests() {
        assertEquals(emptyList<String>() to listOf("interests"), layout("not json"))
    }
}
