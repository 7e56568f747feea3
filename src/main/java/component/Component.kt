package component

/**
 * A part of a plug-in. The product calls [register] and then [initialize] once, at start.
 */
interface Component {
    fun register() {}

    fun initialize() {}
}
