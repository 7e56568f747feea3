package app.drawer

/** A titled group of drawer entries; a pinned section stays in place. */
interface DrawerSection {
    val title: String

    fun isPinned(): Boolean
}
