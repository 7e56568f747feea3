package ui

import composables.ComposableFactory
import screens.TypeRegistry

/**
 * The composable factories of the features, by item class.
 */
class ComposeModule {
    private val composables = TypeRegistry<ComposableFactory> { it.itemTypes }

    fun composables() = composables
}
