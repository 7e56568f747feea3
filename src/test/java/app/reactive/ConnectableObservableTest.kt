/*
 * Exercises PublishObservable, a connectable wrapper over a PublishSubject, through its connect
 * helpers. autoConnect and autoConnectWith connect once a set number of observers arrive; refCount
 * and its variants also disconnect when observers leave. Whether the source is connected is read
 * from subject.hasObservers().
 */
package app.reactive

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import operators.PublishObservable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class ConnectableObservableTest {
    private val subject = PublishSubject.create<Int>()
    private val shared = PublishObservable(subject)

    @Test
    fun autoConnectMulticastsOneSource() {
        val first = shared.autoConnect().test()
        assertTrue(subject.hasObservers())
        // This observer subscribes to shared itself and still gets the value, so one connection
        // serves both.
        val second = shared.test()
        subject.onNext(1)
        first.assertValues(1)
        second.assertValues(1)
    }

    @Test
    fun autoConnectCountConnectsOnTheNthObserverAndHandsOverTheConnection() {
        val connections = mutableListOf<Disposable>()
        // With count 2 nothing connects until the second observer, and the callback receives the
        // Disposable that ends the connection.
        val auto = shared.autoConnectWith(2) { connections += it }
        auto.test()
        assertFalse(subject.hasObservers())
        auto.test()
        assertTrue(subject.hasObservers())
        connections.single().dispose()
        assertFalse(subject.hasObservers())

        // A count of 0 connects at once, with no observer at all.
        PublishObservable(subject).autoConnectCount(0)
        assertTrue(subject.hasObservers())
    }

    @Test
    fun refCountDisconnectsWhenTheLastObserverLeavesAndReconnectsAfterTheEnd() {
        val counted = shared.refCount()
        val a = counted.test()
        val b = counted.test()
        a.dispose()
        assertTrue(subject.hasObservers())
        b.dispose()
        assertFalse(subject.hasObservers())

        // After the source completes, a new observer reconnects and gets the value again.
        val once = PublishObservable(Observable.just(1)).refCount()
        once.test().assertResult(1)
        once.test().assertResult(1)
    }

    @Test
    fun refCountWithConnectsOnTheNthObserverAndDisconnectsAfterTheTimeout() {
        val scheduler = TestScheduler()
        // Connects at two observers; when the count drops to zero it disconnects only after one
        // second on the given scheduler.
        val counted = shared.refCountWith(2, 1, TimeUnit.SECONDS, scheduler)
        val a = counted.test()
        assertFalse(subject.hasObservers())
        counted.test().dispose()
        assertTrue(subject.hasObservers())
        a.dispose()
        // 999 ms is one short of the timeout.
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        val c = counted.test() // comes back in time: the timer is cancelled
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(subject.hasObservers())
        c.dispose()
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertFalse(subject.hasObservers())

        // refCountSimple(2) has no timeout, so dropping to zero observers disconnects at once.
        val simple = PublishObservable(subject).refCountSimple(2)
        val d = simple.test()
        assertFalse(subject.hasObservers())
        simple.test().dispose()
        assertTrue(subject.hasObservers())
        d.dispose()
        assertFalse(subject.hasObservers())
    }

    @Test
    fun refCountWithRejectsABadCountUnitOrScheduler() {
        val scheduler = TestScheduler()
        for ((call, error) in listOf(
            { shared.refCountWith(0, 1, TimeUnit.SECONDS, scheduler) } to IllegalArgumentException::class.java,
            { shared.refCountWith(1, 1, null, scheduler) } to NullPointerException::class.java,
            { shared.refCountWith(1, 1, TimeUnit.SECONDS, null) } to NullPointerException::class.java,
        )) {
            // A count of 0 gives IllegalArgumentException; a null unit or scheduler gives
            // NullPointerException.
            assertEquals(error, runCatching(call).exceptionOrNull()?.javaClass)
        }
    }
}
