package mvi

/** An action that turns the previous state of a screen into the next one. */
abstract class StateReducer<S : UiState> {
    abstract fun reduce(previousState: S): S
}
