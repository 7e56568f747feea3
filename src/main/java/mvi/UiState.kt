package mvi

/** A screen's state, rebuilt by [StateReducer]s. */
interface UiState
