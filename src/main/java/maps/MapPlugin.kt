package maps

import android.content.Context
import com.pritelor.core.model.Product
import component.Component
import component.ComponentDescriptor
import component.Feature

/**
 * The maps plug-in. Its screens come with the host app; it adds no components here.
 */
class MapPlugin(context: Context, product: Product) : Feature {
    override val name = "maps"
    override val version = "1.0"
    override val components = emptyArray<ComponentDescriptor<out Component>>()
}
