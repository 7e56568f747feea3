/*
 * Declares a Compose item renderer: a factory lists the item classes it can draw, and create draws
 * one such item. Clicks, navigation and tracking go back through the callbacks it is given.
 */
package composables

import actions.ActionModel
import actionviews.ActionViewRecycler
import adapter.DateFormatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import items.ItemViewModel
import navigation.NavTarget
import tracking.TrackingEvent
import kotlin.reflect.KClass

/**
 * Composes the items of the classes in [itemTypes].
 */
interface ComposableFactory {
    /**
     * The ItemViewModel classes whose items this factory's create is meant for.
     */
    val itemTypes: List<KClass<out ItemViewModel>>

    @Composable
    fun create(
        item: ItemViewModel,
        dateFormatter: DateFormatter,
        actionViewRecycler: ActionViewRecycler,
        actionModelOnClick: (ActionModel) -> Unit,
        onItemClick: (NavTarget) -> Unit,
        onTrack: (TrackingEvent) -> Unit,
        modifier: Modifier
    )
}
