/*
 * Checks that DrawerMenuMapper turns specs into drawer models. An item spec becomes a
 * DrawerMenuItem whose nav target holds the url, id and title, its options map becomes JSON shared
 * with that target, and the url's query is decoded into a map. A section spec becomes a titled,
 * pinned section.
 */
package app.drawer

import menudata.DrawerItemSpec
import menudata.DrawerSectionSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerMenuMapperTest {
    private val mapper = DrawerMenuMapper()

    @Test
    fun itemCarriesItsNavTargetAndQueryAndSectionItsTitleAndPin() {
        val spec = DrawerItemSpec(7, "icon", "Agenda", "app://agenda?day=2&q=a%20b", mapOf("tab" to mapOf("n" to 1)), 3)
        val item = mapper.toMenuItem(spec) as DrawerMenuItem
        assertEquals(Triple(spec.url, 7, "Agenda"), Triple(item.nav.url, item.nav.id, item.nav.title))
        assertSame(item.options, item.nav.options)
        assertEquals(1, item.options.getJSONObject("tab").getInt("n"))
        // Percent-encoding is decoded, so a%20b reads as "a b".
        assertEquals(mapOf("day" to "2", "q" to "a b"), item.query)
        assertEquals(3, item.index)
        // A url without a query gives a null query, not an empty map.
        assertNull((mapper.toMenuItem(spec.copy(url = "app://agenda")) as DrawerMenuItem).query)

        val section = mapper.toMenuSection(DrawerSectionSpec(1, "Main", true))
        assertTrue(section.title == "Main" && section.isPinned())
    }
}
