/*
 * Checks the contact form's reducers as a chain. Each action's reduce takes a ContactMeState and
 * returns the next one, so the result of sending feeds complete, and complete feeds both a fresh
 * send and a reset.
 */
package app.contactme

import org.junit.Assert.assertEquals
import org.junit.Test
import screens.ViewScreen

class ContactMeActionTest {
    @Test
    fun reducersMoveFromSendingToCompleteAndBackToTheForm() {
        val sending = ContactMeAction.RequestSending().reduce(ContactMeState(viewScreen = ViewScreen.Form))
        assertEquals(ViewScreen.Sending to null, sending.viewScreen to sending.successful)
        // RequestComplete's Boolean becomes successful; the message argument is not checked here.
        val complete = ContactMeAction.RequestComplete(true, "sent").reduce(sending)
        assertEquals(ViewScreen.Complete to true, complete.viewScreen to complete.successful)
        // Neither a new send nor a reset keeps the earlier result.
        assertEquals(null, ContactMeAction.RequestSending().reduce(complete).successful)
        val reset = ContactMeAction.Reset().reduce(complete)
        assertEquals(ViewScreen.Form to null, reset.viewScreen to reset.successful)
    }
}
