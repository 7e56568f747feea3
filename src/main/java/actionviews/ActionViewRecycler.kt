package actionviews

/**
 * Handed to item views that show actions, so that their action views can be shared.
 */
class ActionViewRecycler
