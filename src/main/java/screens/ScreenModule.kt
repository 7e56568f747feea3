package screens

import adapter.ViewHolderFactory
import items.ItemViewModel
import mappers.ItemMapper

/**
 * The item mappers (by source class) and view holder factories (by item class) of the features.
 */
class ScreenModule {
    private val itemMappers = TypeRegistry<ItemMapper<*, *>> { listOf(it.sourceType) }
    private val viewHolderFactories = TypeRegistry<ViewHolderFactory> { it.itemTypes }

    fun itemMappers() = itemMappers

    fun viewHolderFactories() = viewHolderFactories

    /** The mapper for the class of [source], or null. */
    @Suppress("UNCHECKED_CAST")
    fun mapperFor(source: Any) = itemMappers.forType(source::class) as ItemMapper<Any, ItemViewModel>?

    /** The view holder factory for the class of [item], or null. */
    fun factoryFor(item: ItemViewModel) = viewHolderFactories.forType(item::class)
}
