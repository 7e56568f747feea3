package data

/** One entry of a parsed feed. */
interface FeedItem
