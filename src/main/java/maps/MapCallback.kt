package maps

/** Receives the map once it is ready. */
interface MapCallback
