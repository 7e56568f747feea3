package screens

import layout.LayoutManager
import navigation.Navigator

/**
 * The navigator and the screen that a feature provides for navigation.
 */
class NavigationModule {
    private var serviceProvider: (() -> Navigator)? = null
    private var screenProvider: (() -> LayoutManager)? = null

    fun setServiceProvider(provider: () -> Navigator) {
        serviceProvider = provider
    }

    fun setScreenProvider(provider: () -> LayoutManager) {
        screenProvider = provider
    }

    /** A navigator from the provider, or null when none is set. */
    fun navigator(): Navigator? = serviceProvider?.invoke()

    /** A screen from the provider, or null when none is set. */
    fun screen(): LayoutManager? = screenProvider?.invoke()
}
