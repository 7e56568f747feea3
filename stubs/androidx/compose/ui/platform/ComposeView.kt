/*
 * Stand-in for Jetpack Compose's ComposeView (Google's Maven repository is not reachable): a view
 * that runs composable content once and holds the views it adds. The composition's coroutine scope
 * runs on the main thread and is cancelled by disposeComposition or the next setContent.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ComposeView(context: Context) : FrameLayout(context) {
    private var composition: Composition? = null

    fun setContent(content: @Composable () -> Unit) {
        disposeComposition()
        removeAllViews()
        val composition = Composition(this, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        this.composition = composition
        Composition.compose(composition, content)
    }

    fun disposeComposition() {
        composition?.scope?.cancel()
        composition = null
    }
}
