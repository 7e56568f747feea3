package session.type

/**
 * The service key of the session types.
 */
interface SessionTypeKey
