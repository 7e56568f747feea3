/*
 * A sealed state type whose single case, Initial, is a shared object.
 */
package takeover

sealed class TakeOverRenderState {
    object Initial : TakeOverRenderState()
}
