package mappers

import actions.ActionModel
import actions.ActionType
import items.ItemViewModel
import items.SectionViewModel
import kotlin.reflect.KClass

/**
 * Turns a source object of [sourceType] into the item that shows it.
 */
interface ItemMapper<S : Any, I : ItemViewModel> {
    val sourceType: KClass<S>

    fun toViewModel(item: S, sectionViewModel: SectionViewModel, map: Map<ActionType, ActionModel>?): I
}
