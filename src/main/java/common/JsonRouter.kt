package common

import component.Component

/**
 * A component that adds the routes of JSON-described screens; the product calls [registerRoutes]
 * after the component is initialized.
 */
abstract class JsonRouter : Component {
    abstract fun registerRoutes()

    /** Handles one JSON route. */
    interface JsonRouteHandler
}
