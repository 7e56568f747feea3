package menudata

/** A drawer item as the menu data describes it. */
data class DrawerItemSpec(
    val id: Int,
    val icon: String,
    val title: String,
    val url: String,
    val options: Map<String, Any?>,
    val index: Int
)
