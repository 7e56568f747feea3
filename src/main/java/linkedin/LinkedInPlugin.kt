/*
 * Exposes LinkedIn as a feature with a fixed name, a version read from resources and one component
 * descriptor. The components getter builds a new LinkedInComponent on every read, each with its
 * own lazies.
 */
package linkedin

import android.content.Context
import com.pritelor.core.model.Product
import component.Component
import component.ComponentDescriptor
import component.Feature

class LinkedInPlugin(private val context: Context, private val product: Product) : Feature {

    override val name: String
        get() = "LinkedIn"

    /**
     * Read once, when the plugin is constructed.
     */
    override val version: String = context.getString(R.string.linkedin_version)

    override val components: Array<ComponentDescriptor<out Component>>
        get() = arrayOf(
            ComponentDescriptor(LinkedInComponent::class, LinkedInComponent(context, product))
        )
}
