package app.meetings

import app.meetings.storage.MeetingStorage
import app.meetings.theme.MeetingTheme
import component.Component
import layout.LayoutManager
import navigation.Navigator

/**
 * Component interface for meeting data functionality.
 */
interface MeetingComponent : Component {
    
    /**
     * Creates a navigator for meetings.
     */
    fun createNavigator(): Navigator
    
    /**
     * Creates the meeting storage.
     */
    fun createMeetingStorage(): MeetingStorage
    
    /**
     * Creates the [MeetingTheme].
     */
    fun createMeetingTheme(): MeetingTheme

    /**
     * Creates a layout manager for the meetings UI.
     */
    fun createLayoutManager(): LayoutManager
}
