package tracking

/**
 * Something an item reports for analytics.
 */
interface TrackingEvent
