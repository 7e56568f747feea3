/*
 * Stand-in for Jetpack Compose's Modifier.clickable (Google's Maven repository is not reachable).
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun Modifier.clickable(onClick: () -> Unit): Modifier = object : Modifier {
    override val onClick: () -> Unit = onClick
}
