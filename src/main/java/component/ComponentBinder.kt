package component

/**
 * Ties an initialized component to the product's services.
 */
abstract class ComponentBinder<T> {
    abstract fun bind(component: T)
}
