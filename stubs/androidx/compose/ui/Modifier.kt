/*
 * Stand-in for Jetpack Compose's Modifier (Google's Maven repository is not reachable). It carries
 * the one thing the app's modifiers set: a click handler.
 */
package androidx.compose.ui

interface Modifier {
    /** The click handler of this modifier, or null. */
    val onClick: (() -> Unit)?
        get() = null

    /** The empty modifier. */
    companion object : Modifier
}
