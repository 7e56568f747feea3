/*
 * Counts the observers of a connectable source in one Link per round. Each subscribe joins the
 * current link and connects the source when the count reaches subscriberCount; each dispose or
 * termination lowers the count. At zero the link is disconnected at once or by a timer on the
 * scheduler, and the next subscribe starts a new round.
 */
package operators;

import app.reactive.ConnectableObservable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reference counting over a connectable source: connects when the given number of observers has
 * subscribed, and disconnects once the last one has left (after the timeout, on the scheduler) or
 * once every observer has seen the source end.
 */
public final class RefCountObservable<T> extends Observable<T> {
    private final ConnectableObservable<T> source;
    private final int subscriberCount;
    private final long timeout;
    private final TimeUnit unit;
    private final Scheduler scheduler;
    /** The current round of subscriptions; guarded by this. */
    private Link link;

    /**
     * Connects on the first subscriber and disconnects as soon as none is left; the null scheduler
     * is never used because the timeout is zero.
     */
    public RefCountObservable(ConnectableObservable<T> source) {
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    public RefCountObservable(ConnectableObservable<T> source, int subscriberCount, long timeout, TimeUnit unit,
            Scheduler scheduler) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        Link current;
        boolean connect;
        synchronized (this) {
            if (link == null) {
                link = new Link();
            }
            current = link;
            // A subscriber arriving during the grace period cancels the pending disconnect.
            if (current.timer != null) {
                current.timer.dispose();
                current.timer = null;
            }
            current.subscribers++;
            // Connects once, when the count reaches the threshold: with subscriberCount 2 the
            // first subscriber waits, the second triggers connect, and a third does not.
            connect = !current.connected && current.subscribers == subscriberCount;
            if (connect) {
                current.connected = true;
            }
        }
        // Subscribed outside the lock and before connecting, so the triggering observer is already
        // in place when connect starts the source.
        source.subscribe(new Member(observer, current));
        if (connect) {
            source.connect(current);
        }
    }

    /** An observer left: once none is left, disconnects now or after the timeout. */
    private void leave(Link left) {
        SequentialDisposable timer;
        synchronized (this) {
            // Ignores leaves from an earlier round; otherwise the count drops, and only the last
            // leave of a connected round goes on.
            if (link != left || --left.subscribers != 0 || !left.connected) {
                return;
            }
            if (timeout == 0L) {
                disconnect(left);
                return;
            }
            // The timer is stored under the lock before scheduling; if a new subscriber disposes
            // it first, replace disposes the scheduled task at once.
            timer = new SequentialDisposable();
            left.timer = timer;
        }
        timer.replace(scheduler.scheduleDirect(() -> disconnectIfIdle(left), timeout, unit));
    }

    private synchronized void disconnectIfIdle(Link idle) {
        // Rechecks because a subscriber may have joined between scheduling and running.
        if (link == idle && idle.subscribers == 0) {
            disconnect(idle);
        }
    }

    /** An observer saw the source end: the last one to see it resets the connection. */
    private synchronized void terminated(Link ended) {
        // Termination also lowers the count: with two subscribers, the second to see onComplete
        // disconnects.
        if (link == ended && --ended.subscribers == 0) {
            disconnect(ended);
        }
    }

    private void disconnect(Link ended) {
        // Clearing the link makes the next subscribe start a fresh round and connect again.
        link = null;
        if (ended.timer != null) {
            ended.timer.dispose();
        }
        DisposableHelper.dispose(ended);
    }

    /** Holds the connection it is handed; disposing the link disconnects the source. */
    static final class Link extends AtomicReference<Disposable> implements Consumer<Disposable> {
        int subscribers;
        boolean connected;
        Disposable timer;

        @Override
        public void accept(Disposable connection) {
            // Stores the connection; if the link was already disposed, the connection is disposed
            // at once.
            DisposableHelper.replace(this, connection);
        }
    }

    /**
     * Its flag makes each member lower the count once, by either termination or dispose.
     */
    final class Member extends AtomicBoolean implements io.reactivex.Observer<T>, Disposable {
        private final io.reactivex.Observer<? super T> downstream;
        private final Link link;
        private Disposable upstream;

        Member(io.reactivex.Observer<? super T> downstream, Link link) {
            this.downstream = downstream;
            this.link = link;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            if (compareAndSet(false, true)) {
                terminated(link);
                downstream.onError(e);
            } else {
                // An error after dispose or termination goes to the global error handler; a late
                // onComplete is dropped.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                terminated(link);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            if (compareAndSet(false, true)) {
                leave(link);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
