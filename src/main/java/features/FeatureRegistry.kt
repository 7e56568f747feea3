package features

import actions.ActionModel
import java.util.concurrent.ConcurrentHashMap

/**
 * The action handler of each feature module, by module name.
 */
class FeatureRegistry {
    private val handlers = ConcurrentHashMap<String, (ActionModel) -> Unit>()

    fun registerFeature(module: String, handler: (ActionModel) -> Unit) {
        handlers[module] = handler
    }

    /** The handler of the module, or null. */
    fun handlerFor(module: String) = handlers[module]
}
