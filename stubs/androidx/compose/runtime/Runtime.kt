/*
 * Stand-in for Jetpack Compose's runtime (Google's Maven repository is not reachable): the members
 * the app calls. There is no recomposition here: a composable function runs once, when its host
 * (ComposeView.setContent) composes it, and the views it adds go into that host.
 */
package androidx.compose.runtime

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** Without recomposition the value is computed once per composition. */
inline fun <T> remember(calculation: () -> T): T = calculation()

/** The keys only matter on recomposition, which does not happen here. */
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

/** The scope of the current composition; it is cancelled when the composition is disposed. */
fun rememberCoroutineScope(): CoroutineScope = Composition.current.scope

/** The composition running on this thread: the view its content goes into and its scope. */
internal class Composition(val host: ViewGroup, val scope: CoroutineScope) {
    companion object {
        private val running = ThreadLocal<Composition>()

        val current: Composition
            get() = running.get() ?: throw IllegalStateException("Not in a composition")

        fun compose(composition: Composition, content: () -> Unit) {
            val outer = running.get()
            running.set(composition)
            try {
                content()
            } finally {
                running.set(outer)
            }
        }
    }
}
