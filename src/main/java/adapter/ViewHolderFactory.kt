/*
 * Declares the item classes one factory covers and builds a holder for them from what the list
 * shares: a date formatter, an action view recycler, an optional action click handler and a
 * background scope.
 */
package adapter

import actions.ActionModel
import actionviews.ActionViewRecycler
import android.view.ViewGroup
import items.ItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

/**
 * Makes the view holders of the item classes in [itemTypes].
 */
interface ViewHolderFactory {
    val itemTypes: List<KClass<out ItemViewModel>>

    fun createViewHolder(
        parent: ViewGroup,
        dateFormatter: DateFormatter,
        actionViewRecycler: ActionViewRecycler,
        actionModelOnClick: ((ActionModel) -> Unit)?,
        backgroundScope: CoroutineScope
    ): ItemViewHolder<out ItemViewModel>
}
