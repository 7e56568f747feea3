package app.meetings.storage

/**
 * The texts that meeting rows show.
 */
interface MeetingStorage {
    /** The label above each meeting's title. */
    fun label(): String
}
