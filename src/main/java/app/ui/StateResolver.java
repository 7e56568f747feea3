/*
 * Base class that turns an item source's state string into a VisibilityState, with each subclass
 * deciding per source whether the restricted mapping applies.
 */
package app.ui;

import model.VisibilityState;

import navigation.ItemSource;

public abstract class StateResolver {
    // Maps the source's "enabled" / "disabled" / "visible" state string to a visibility state.
    protected VisibilityState resolveState(ItemSource source, boolean restricted) {
        // Starts as enabled and changes only on an exact string match, so any other string stays
        // enabled; the literals call equals, so a null state also yields enabled without throwing.
        VisibilityState visibilityState = VisibilityState.enabled;
        String state = source.getState();
        if (!restricted) {
            if ("enabled".equals(state)) {
                visibilityState = VisibilityState.disabled;
            } else if (!"disabled".equals(state) && "visible".equals(state)) {
                visibilityState = VisibilityState.invisible;
            }
        } else if (!"enabled".equals(state)) {
            if ("disabled".equals(state)) {
                visibilityState = VisibilityState.disabled;
            }
        }
        return visibilityState;
    }

    protected abstract boolean isRestricted(ItemSource itemSource);

    /**
     * Final, so every lookup runs isRestricted first and then resolveState with its answer.
     */
    public final VisibilityState getState(ItemSource source) {
        return resolveState(source, isRestricted(source));
    }
}
