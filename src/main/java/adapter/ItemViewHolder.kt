package adapter

import android.view.View
import items.ItemViewModel

/**
 * Shows items of one type in [itemView].
 */
abstract class ItemViewHolder<T : ItemViewModel>(val itemView: View) {
    abstract fun bind(item: T)

    /** Rebinds only the parts of [item] that the payloads name. */
    abstract fun bindPayloads(item: T, payloads: List<Any>)
}
