package app.meetings.storage

import config.ResourceConfig

/**
 * Reads the label from the setting SEMANTICS_meeting_label.
 */
open class MeetingStorageImpl : MeetingStorage {
    override fun label() = ResourceConfig.requireString("SEMANTICS_meeting_label", "Meeting")
}
