package layout

import io.reactivex.Observable
import items.SectionViewModel

/**
 * The content of a screen: its section and the source objects of its rows, emitted again whenever
 * they change. The screen module's mappers turn each row into an item.
 */
interface LayoutManager {
    val section: SectionViewModel

    fun rows(): Observable<List<Any>>
}
