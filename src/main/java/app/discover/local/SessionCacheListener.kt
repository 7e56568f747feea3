package app.discover.local

import com.pritelor.core.model.Session
import util.Logger

/** The session's listener: logs each evicted sequence with the session's event. */
class SessionCacheListener(private val session: Session) : DiscoverCacheListener {

    override fun onSequenceEvicted(sequenceId: String) {
        Logger.info("SessionCacheListener", "Discover sequence $sequenceId evicted for event ${session.event?.id}")
    }
}
