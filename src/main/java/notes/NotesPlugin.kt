package notes

import android.content.Context
import com.pritelor.core.model.Product
import component.Component
import component.ComponentDescriptor
import component.Feature

/**
 * The notes plug-in. Its screens come with the host app; it adds no components here.
 */
class NotesPlugin(context: Context, product: Product) : Feature {
    override val name = "notes"
    override val version = "1.0"
    override val components = emptyArray<ComponentDescriptor<out Component>>()
}
