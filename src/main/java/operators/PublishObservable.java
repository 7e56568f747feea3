/*
 * Shares one upstream subscription among observers through a Connection kept in an atomic
 * reference. Each observer joins the current connection as a Member. connect reuses or replaces
 * that connection, hands it to the consumer, and subscribes it to the source only on its first
 * connect. On error or completion the connection stores the end, so members joining later receive
 * it at once.
 */
package operators;

import app.reactive.ConnectableObservable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable observable that multicasts one source: observers join the current connection,
 * and {@link #connect} subscribes that connection to the source. Once a connection is disposed,
 * or has ended and is connected again, a fresh connection takes its place.
 */
public final class PublishObservable<T> extends ConnectableObservable<T> {
    private final ObservableSource<T> source;
    /**
     * Null until the first subscribe or connect, and again after the live connection is disposed;
     * current changes it only by compare-and-set.
     */
    private final AtomicReference<Connection<T>> current = new AtomicReference<>();

    public PublishObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        // Passes false, so an ended connection is kept: an observer subscribing after the source
        // completed, and before any reconnect, gets onComplete at once from add.
        Connection<T> connection = current(false);
        Member<T> member = new Member<>(observer, connection);
        // onSubscribe runs before joining, so an observer that disposes inside it is never added.
        observer.onSubscribe(member);
        connection.add(member);
    }

    @Override
    public void connect(Consumer<? super Disposable> consumer) {
        Connection<T> connection = current(true);
        // Only the call that flips this flag subscribes the source; later connects on the same
        // connection just hand it to the consumer again.
        boolean first = connection.connected.compareAndSet(false, true);
        try {
            // The consumer gets the connection before the source is subscribed, so it can keep it
            // to disconnect; non-fatal exceptions are rethrown unchecked.
            consumer.accept(connection);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        if (first) {
            source.subscribe(connection);
        }
    }

    /** The live connection, replacing a disposed one (and, when connecting, an ended one). */
    private Connection<T> current(boolean connecting) {
        // A lost compare-and-set means another thread installed a connection; the loop rereads it
        // and uses it if it is live.
        for (;;) {
            Connection<T> connection = current.get();
            if (connection != null && !connection.isDisposed() && !(connecting && connection.done)) {
                return connection;
            }
            Connection<T> fresh = new Connection<>(current);
            if (current.compareAndSet(connection, fresh)) {
                return fresh;
            }
        }
    }

    /**
     * The observer subscribed to the source; its own reference value holds the upstream
     * disposable.
     */
    static final class Connection<T> extends AtomicReference<Disposable>
            implements io.reactivex.Observer<T>, Disposable {
        final AtomicBoolean connected = new AtomicBoolean();
        private final AtomicReference<Connection<T>> current;
        private final List<Member<T>> members = new CopyOnWriteArrayList<>();
        private final AtomicBoolean disposed = new AtomicBoolean();
        volatile boolean done;
        private Throwable error;

        Connection(AtomicReference<Connection<T>> current) {
            this.current = current;
        }

        /** Joins the member, or hands it the end of the source when the connection has ended. */
        void add(Member<T> member) {
            // Shares the lock with finish, so a member is either in the snapshot finish takes or
            // sees done and is sent the end here.
            synchronized (this) {
                if (member.isDisposed()) {
                    return;
                }
                if (!done) {
                    members.add(member);
                    return;
                }
            }
            if (error != null) {
                member.downstream.onError(error);
            } else {
                member.downstream.onComplete();
            }
        }

        void remove(Member<T> member) {
            members.remove(member);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            DisposableHelper.setOnce(this, upstream);
        }

        @Override
        public void onNext(T value) {
            // Iterates a copy-on-write snapshot, so members that join or leave during the loop
            // don't change this pass.
            for (Member<T> member : members) {
                member.downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            for (Member<T> member : finish(e)) {
                member.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            for (Member<T> member : finish(null)) {
                member.downstream.onComplete();
            }
        }

        /**
         * Records the end and empties the list under the lock, returning the members to notify
         * outside it.
         */
        private List<Member<T>> finish(Throwable e) {
            synchronized (this) {
                error = e;
                done = true;
                List<Member<T>> ended = new ArrayList<>(members);
                members.clear();
                return ended;
            }
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                // Clears the shared reference only if it still points here, so a newer connection
                // is kept.
                current.compareAndSet(this, null);
                DisposableHelper.dispose(this);
                members.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    static final class Member<T> extends AtomicBoolean implements Disposable {
        final io.reactivex.Observer<? super T> downstream;
        private final Connection<T> connection;

        Member(io.reactivex.Observer<? super T> downstream, Connection<T> connection) {
            this.downstream = downstream;
            this.connection = connection;
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                connection.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
