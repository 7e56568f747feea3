package model

/** How an item is shown: usable, greyed out, or hidden. */
enum class VisibilityState {
    enabled,
    disabled,
    invisible
}
