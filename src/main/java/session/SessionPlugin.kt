package session

import android.content.Context
import com.pritelor.core.model.Product
import component.Component
import component.ComponentDescriptor
import component.Feature
import session.impl.SessionImpl

/**
 * The session plug-in. Its screens come with the host app; it adds no components here.
 */
class SessionPlugin(
    context: Context,
    product: Product,
    sessionFactory: () -> SessionImpl
) : Feature {
    override val name = "session"
    override val version = "1.0"
    override val components = emptyArray<ComponentDescriptor<out Component>>()
}
