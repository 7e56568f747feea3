/*
 * Checks StateResolver.getState over several state strings, null included, and the isRestricted
 * flag, which an anonymous subclass fixes per call. The two lists give the resolved visibility for
 * each string, first with the flag true, then false.
 */
package app.ui

import model.VisibilityState.disabled
import model.VisibilityState.enabled
import model.VisibilityState.invisible
import navigation.ItemSource
import org.junit.Assert.assertEquals
import org.junit.Test

class StateResolverTest {
    private fun resolve(state: String?, restricted: Boolean) = object : StateResolver() {
        override fun isRestricted(itemSource: ItemSource) = restricted
    }.getState(ItemSource { state })

    @Test
    fun stateStringAndRestrictionFlagGiveTheVisibility() {
        val states = listOf("enabled", "disabled", "visible", "other", null)
        assertEquals(listOf(enabled, disabled, enabled, enabled, enabled), states.map { resolve(it, true) })
        assertEquals(listOf(disabled, enabled, invisible, enabled, enabled), states.map { resolve(it, false) })
    }
}
