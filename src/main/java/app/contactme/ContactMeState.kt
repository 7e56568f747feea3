/*
 * Immutable contact form state; successful stays null unless a completion result is supplied.
 */
package app.contactme

import mvi.UiState
import screens.ViewScreen

internal class ContactMeState(
    val successful: Boolean? = null,
    private val contactMeStatus: String = "",
    val viewScreen: ViewScreen
) : UiState
