package navigation

/** An item that can be marked as a favorite. */
interface FavoriteTarget
