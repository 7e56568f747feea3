package oauth.store

/**
 * Where the OAuth sign-in keeps its state.
 */
class OAuthStore
