package component

/**
 * A plug-in: a name, a version and the components it brings.
 */
interface Feature {
    val name: String
    val version: String
    val components: Array<ComponentDescriptor<out Component>>
}
