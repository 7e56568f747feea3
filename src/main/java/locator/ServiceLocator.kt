package locator

import com.pritelor.core.model.Product
import kotlin.reflect.KClass

object ServiceLocator {
    /** The component registered under the type; throws when the product has none. */
    fun <T : Any> getComponent(product: Product, type: KClass<T>): T =
        product.getComponent(type.java) ?: throw IllegalStateException("No component ${type.java.name}")
}
