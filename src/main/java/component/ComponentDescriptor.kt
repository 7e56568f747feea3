package component

import kotlin.reflect.KClass

/**
 * A component under the type it is looked up by, with the binder that ties it to the product.
 */
class ComponentDescriptor<T : Component>(
    val kclass: KClass<T>,
    val instance: T,
    val binder: ComponentBinder<T>? = null
)
