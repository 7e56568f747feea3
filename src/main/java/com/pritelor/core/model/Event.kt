/*
 * An event identified by its id; as a data class, equal ids mean equal events.
 */
package com.pritelor.core.model

data class Event(val id: String)
