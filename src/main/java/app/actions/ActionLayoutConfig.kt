package app.actions

import actions.ActionType

/** The ActionTypes for (up to) two rows of actions. */
data class ActionLayoutConfig(
    val primaryActions: Set<ActionType> = emptySet(),
    val secondaryActions: Set<ActionType> = emptySet()
)
