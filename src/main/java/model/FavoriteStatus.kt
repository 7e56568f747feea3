package model

/** The favorite action of an item and its current state. */
interface FavoriteStatus
