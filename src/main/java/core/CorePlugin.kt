package core

import android.content.Context
import component.Component
import component.ComponentDescriptor
import component.Feature

/**
 * The core plug-in. Its screens come with the host app; it adds no components here.
 */
class CorePlugin(context: Context) : Feature {
    override val name = "core"
    override val version = "1.0"
    override val components = emptyArray<ComponentDescriptor<out Component>>()
}
