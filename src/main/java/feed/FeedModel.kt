package feed

/** The model of a feed screen. */
interface FeedModel
