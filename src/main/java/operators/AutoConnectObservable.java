package operators;

import app.reactive.ConnectableObservable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes every observer to the connectable source and connects it once the given number of
 * observers has subscribed, handing the connection to the consumer.
 */
public final class AutoConnectObservable<T> extends Observable<T> {
    private final ConnectableObservable<? extends T> source;
    private final int numberOfObservers;
    private final Consumer<? super Disposable> connection;
    private final AtomicInteger subscribed = new AtomicInteger();

    public AutoConnectObservable(ConnectableObservable<? extends T> source, int numberOfObservers,
            Consumer<? super Disposable> connection) {
        this.source = source;
        this.numberOfObservers = numberOfObservers;
        this.connection = connection;
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        source.subscribe(observer);
        if (subscribed.incrementAndGet() == numberOfObservers) {
            source.connect(connection);
        }
    }
}
