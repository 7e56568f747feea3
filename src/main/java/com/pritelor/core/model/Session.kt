package com.pritelor.core.model

/** The signed-in attendee's session; [event] is the event it is open for, if any. */
interface Session {
    val event: Event?
}
