package ui

import layout.LayoutManager

/**
 * Holds the provider of the app's primary screen, which the launcher shows.
 */
class LayoutModule {
    private var primaryScreenProvider: (() -> LayoutManager)? = null

    fun setPrimaryScreenProvider(provider: () -> LayoutManager) {
        primaryScreenProvider = provider
    }

    /** A new primary screen, or null when no feature provides one. */
    fun primaryScreen(): LayoutManager? = primaryScreenProvider?.invoke()
}
