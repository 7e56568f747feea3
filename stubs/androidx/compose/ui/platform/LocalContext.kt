/*
 * Stand-in for Jetpack Compose's LocalContext (Google's Maven repository is not reachable): the
 * context of the view that hosts the current composition.
 */
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composition

object LocalContext {
    val current: Context
        get() = Composition.current.host.context
}
