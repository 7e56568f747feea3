/*
 * Keeps a local meeting store in step with a remote service, driven by attendee events from the
 * event bus. Event handlers queue a SyncAction into a channel, and one coroutine drains it, either
 * replacing the local meetings with the remote list or emptying them, then pushing into
 * syncEnabled. That push makes localMeetings reread the local source and emit only when the list
 * has changed. Bus registration and the start of the consumer are posted to the main thread, so
 * nothing is processed during construction.
 */
package app.meetings.data

import org.greenrobot.eventbus.Subscribe
import com.pritelor.core.model.AttendeeId
import meetings.Meeting
import meetings.MeetingLocalSource
import app.meetings.source.MeetingService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import bus.EventBus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.rx2.rxObservable
import attendee.AttendeeEvents
import util.Logger
import util.MainThread

open class DefaultMeetingRepository(
    protected open val meetingServiceProvider: () -> MeetingService,
    protected open val localSource: MeetingLocalSource,
    protected open val coroutineScope: CoroutineScope
) : MeetingRepository {
    /**
     * Conflated, so only the newest unread action survives: a FETCH_REMOTE followed by a CLEAR
     * before the consumer wakes leaves just CLEAR.
     */
    protected val actions = Channel<SyncAction>(Channel.CONFLATED)

    protected val syncEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Each syncEnabled value, including the initial true a new subscriber receives, blocks the
     * emitting thread to read the local source, and distinctUntilChanged drops reads equal to the
     * last list.
     */
    protected val localMeetings: Observable<List<Meeting>> by lazy {
        syncEnabled.map {
            runBlocking { localSource.getMeetings() }
        }.distinctUntilChanged()
    }

    init {
        MainThread.post {
            // Register for events before starting to process sync actions
            EventBus.register(this)
            createSyncJob()
        }
    }

    protected open fun createSyncJob() {
        coroutineScope.launch(SyncExceptionHandler()) {
            // An exception from either branch ends this loop, and SyncExceptionHandler then
            // relaunches it on the same channel, so the action that failed is not retried.
            for (action in actions) {
                when (action) {
                    SyncAction.FETCH_REMOTE -> fetchRemote()
                    SyncAction.CLEAR -> clearLocal()
                }
            }
        }
    }

    protected suspend fun clearLocal() {
        localSource.replaceMeetings(listOf())
        triggerSync()
    }

    protected suspend fun fetchRemote() {
        val meetings = meetingServiceProvider().getMeetings()
        localSource.replaceMeetings(meetings)
        triggerSync()
    }

    override fun getDataExtensions(ids: List<AttendeeId>) =
        rxObservable { send(localSource.getMeetingExtras(ids)) }

    override fun getMeetingObservable(): Observable<List<Meeting>> = localMeetings

    /**
     * Each emission makes localMeetings reread the local source.
     */
    protected fun triggerSync() = syncEnabled.onNext(true)

    private inner class SyncExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error("DefaultMeetingRepo", "Caught exception during background sync", exception)
            createSyncJob()
        }
    }

    private class ClearExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error("DefaultMeetingRepo", "Caught exception clearing meetings from the local source", exception)
        }
    }

    @Subscribe
    open fun onAttendeeSyncAllData(syncAllData: AttendeeEvents.AttendeeSyncAllDataEvent) {
        coroutineScope.launch {
            actions.send(SyncAction.FETCH_REMOTE)
        }
    }

    @Subscribe
    open fun onAttendeeLogout(attendeeLogout: AttendeeEvents.AttendeeLogoutEvent) {
        // This handler covers only the send; a failure inside clearLocal happens in the sync job
        // and is logged by SyncExceptionHandler.
        coroutineScope.launch(ClearExceptionHandler()) {
            actions.send(SyncAction.CLEAR)
        }
    }

    protected enum class SyncAction {
        FETCH_REMOTE,
        CLEAR,
    }

    companion object
}
