/*
 * Wires the meeting feature's objects: initialize builds one shared repository from the service
 * provider, a database-backed local source and an IO coroutine scope, and the create methods hand
 * out navigators, layout managers, storage and themes. The navigator and layout manager both read
 * meetingRepository, so initialize must run before either is created, or the lateinit property
 * throws.
 */
package app.meetings

import app.meetings.data.DefaultMeetingRepository
import app.meetings.data.MeetingRepository
import meetings.local.LocalMeetingSource
import meetings.MeetingLocalSource
import app.meetings.source.MeetingService
import app.meetings.storage.MeetingStorage
import app.meetings.storage.MeetingStorageImpl
import app.meetings.theme.MeetingTheme
import app.meetings.theme.MeetingThemeImpl
import app.meetings.ui.MeetingLayoutManager
import app.meetings.ui.MeetingNavigator
import app.meetings.ui.TimeZoneMapper
import database.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import layout.LayoutManager
import navigation.Navigator

/**
 * Implementation of the MeetingComponent that provides meeting data functionality.
 */
open class MeetingComponentImpl(
    private val meetingServiceProvider: () -> MeetingService?
) : MeetingComponent {

    open lateinit var meetingRepository: MeetingRepository

    override fun initialize() {
        // The !! check runs whenever the repository invokes this lambda, not during initialize;
        // SupervisorJob keeps one failed child coroutine from cancelling the others in the scope.
        meetingRepository = DefaultMeetingRepository({ meetingServiceProvider()!! }, createMeetingLocalSource(), CoroutineScope(Dispatchers.IO + SupervisorJob()))
    }

    override fun createNavigator(): Navigator {
        return MeetingNavigator(meetingRepository, TimeZoneMapper(createTimeZoneProvider()))
    }

    override fun createMeetingStorage(): MeetingStorage {
        return MeetingStorageImpl()
    }

    /**
     * Overriding this changes the zone source behind the navigator's TimeZoneMapper.
     */
    protected open fun createTimeZoneProvider(): TimeZoneProvider {
        return HybridTimeZoneProvider()
    }

    /**
     * Creates the local meeting source backed by the database.
     */
    open fun createMeetingLocalSource(): MeetingLocalSource {
        // The database is fetched through the lambda instead of at construction.
        return LocalMeetingSource {
            DatabaseManager.get().database
        }
    }

    override fun createMeetingTheme(): MeetingTheme {
        return MeetingThemeImpl()
    }

    override fun createLayoutManager(): LayoutManager {
        return MeetingLayoutManager(meetingRepository)
    }
}
