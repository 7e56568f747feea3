package app.actions

/** Supplies which action types go in the primary and secondary rows. */
interface ActionLayoutProvider {
    fun getLayoutConfig(): ActionLayoutConfig
}
