package app.meetings

import common.JsonRouter

/**
 * A [JsonRouter] for the meetings feature that does nothing.
 */
class NoOpMeetingHandler : JsonRouter() {
    /**
     * Left empty, so the meetings feature adds no routes.
     */
    override fun registerRoutes() {}
}
