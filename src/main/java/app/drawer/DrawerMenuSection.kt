/*
 * Drawer section data; the pinned flag is exposed only through isPinned, and id stays private.
 */
package app.drawer

data class DrawerMenuSection(
    private val id: Int,
    override val title: String,
    private val pinned: Boolean
) : DrawerSection {

    override fun isPinned(): Boolean {
        return pinned
    }
}
