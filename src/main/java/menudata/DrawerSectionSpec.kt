package menudata

/** A drawer section as the menu data describes it. */
data class DrawerSectionSpec(
    val id: Int,
    val title: String,
    val pinned: Boolean
)
