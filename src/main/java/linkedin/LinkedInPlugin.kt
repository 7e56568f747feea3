package linkedin

import android.content.Context
import com.pritelor.core.model.Product
import component.Component
import component.ComponentDescriptor as ComponentDef
import component.Feature as Plugin

class LinkedInPlugin(private val context: Context, private val product: Product) : Plugin {

    override val name: String
        get() = "LinkedIn"

    /**
     * Read once from resources when the plugin is constructed.
     */
    override val version: String = context.getString(R.string.linkedin_version)

    /**
     * Each read builds a new array with a new LinkedInComponent, so its lazy caches are not shared
     * between reads.
     */
    override val components: Array<ComponentDef<out Component>>
        get() = arrayOf(
            ComponentDef(LinkedInComponent::class, LinkedInComponent(context, product))
        )
}
