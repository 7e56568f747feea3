/*
 * Reducer actions for the contact form. Each action builds a new ContactMeState and ignores
 * previousState, so any earlier result or status is dropped on every transition.
 */
package app.contactme

import mvi.StateReducer
import screens.ViewScreen

internal sealed class ContactMeAction: StateReducer<ContactMeState>() {

    class RequestSending : ContactMeAction() {

        override fun reduce(previousState: ContactMeState): ContactMeState {
            return ContactMeState(
                viewScreen = ViewScreen.Sending
            )
        }
    }

    data class RequestComplete(
        private val successful: Boolean,
        private val contactMeStatus: String
    ): ContactMeAction() {

        override fun reduce(previousState: ContactMeState): ContactMeState {
            // successful and contactMeStatus fill the first two constructor slots by position;
            // only viewScreen is passed by name.
            return ContactMeState(
                successful,
                contactMeStatus,
                viewScreen = ViewScreen.Complete
            )
        }
    }

    class Reset : ContactMeAction() {

        override fun reduce(previousState: ContactMeState): ContactMeState {
            return ContactMeState(
                viewScreen = ViewScreen.Form
            )
        }
    }
}
