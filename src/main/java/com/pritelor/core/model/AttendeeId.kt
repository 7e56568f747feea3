package com.pritelor.core.model

/**
 * The id of an object of the event, with the kind of object it names (see ids.IdKinds).
 */
data class AttendeeId(val kind: String, val value: String)
