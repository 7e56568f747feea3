/*
 * Stand-in for Jetpack Compose's AndroidViewBinding (Google's Maven repository is not reachable):
 * inflates the binding into the composition's host view, runs update on it and hands the
 * modifier's click to the binding's root view.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit
) {
    val host = Composition.current.host
    val binding = factory(LayoutInflater.from(host.context), host, false)
    binding.update()
    modifier.onClick?.let { onClick -> binding.root.setOnClickListener { onClick() } }
    host.addView(binding.root)
}
