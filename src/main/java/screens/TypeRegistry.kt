package screens

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Entries registered under the classes that [keysOf] gives for each.
 */
class TypeRegistry<T : Any>(private val keysOf: (T) -> List<KClass<*>>) {
    private val entries = ConcurrentHashMap<KClass<*>, T>()

    fun register(entry: T) {
        keysOf(entry).forEach { entries[it] = entry }
    }

    /** The entry registered last for [type], or null. */
    fun forType(type: KClass<*>): T? = entries[type]
}
