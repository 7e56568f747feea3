package session.impl

/**
 * The session implementation that the session plug-in is handed.
 */
class SessionImpl
