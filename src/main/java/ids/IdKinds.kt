package ids

/**
 * The kinds of [com.pritelor.core.model.AttendeeId].
 */
object IdKinds {
    fun meetingKind() = "meeting"
}
