/*
 * An abstract RxJava 2 observable whose upstream starts only when connect is called, plus helpers
 * that connect it automatically. The autoConnect variants all funnel into autoConnectWith, which
 * either connects at once or wraps this instance in AutoConnectObservable. The refCount variants
 * first pass through onRefCount and wrap the result in RefCountObservable, and the wrapped results
 * go through RxJavaPlugins.onAssembly.
 */
package app.reactive;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import operators.AutoConnectObservable;
import operators.PublishObservable;
import operators.PublishSource;
import operators.RefCountObservable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public abstract class ConnectableObservable<T> extends Observable<T> {
    /**
     * Subclasses start the upstream here; the consumer receives the connection's Disposable, and
     * autoConnectWith passes its consumer straight to this call or to AutoConnectObservable.
     */
    public abstract void connect(Consumer<? super Disposable> consumer);

    // A publish source is replaced by a fresh observable over the same source.
    private ConnectableObservable<T> onRefCount() {
        if (this instanceof PublishSource) {
            return plugins.RxHooks.onConnectableAssembly(new PublishObservable<>(((PublishSource) this).source()));
        }
        return this;
    }

    public Observable<T> autoConnectWith(int numberOfSubscribers, Consumer<? super Disposable> consumer) {
        // A count of zero or below means there is no subscriber to wait for, so the connection is
        // made before returning; for example, autoConnectCount(0) connects immediately and returns
        // this same instance through the hook.
        if (numberOfSubscribers <= 0) {
            connect(consumer);
            return plugins.RxHooks.onConnectableAssembly(this);
        }
        // For a positive count, such as 2, connecting is deferred to AutoConnectObservable, which
        // is given this instance, the count and the consumer.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new AutoConnectObservable<>(this, numberOfSubscribers, consumer));
    }

    public final Observable<T> refCountWith(int subscriberCount, long timeout, TimeUnit unit, Scheduler scheduler) {
        // verifyPositive rejects a count of zero or less with an IllegalArgumentException, and the
        // two null checks throw NullPointerException with their messages, all before any
        // RefCountObservable is built.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(subscriberCount, "subscriberCount");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // onRefCount may swap in a fresh PublishObservable, so the instance being wrapped is not
        // always this one.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new RefCountObservable<>(onRefCount(), subscriberCount, timeout, unit, scheduler));
    }

    public final Observable<T> refCountSimple(int subscribers) {
        // Passes a zero timeout in nanoseconds and the computation scheduler; a subscribers value
        // of zero or less fails verifyPositive in refCountWith.
        return refCountWith(subscribers, 0L, TimeUnit.NANOSECONDS, io.reactivex.schedulers.Schedulers.computation());
    }

    public Observable<T> autoConnect() {
        // Waits for exactly one subscriber via autoConnectCount(1), which supplies an empty
        // consumer, so the connection's Disposable is dropped.
        return autoConnectCount(1);
    }

    public Observable<T> autoConnectCount(int numberOfSubscribers) {
        return autoConnectWith(numberOfSubscribers, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public Observable<T> refCount() {
        // Uses the one-argument RefCountObservable instead of refCountWith, so none of those checks run.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new RefCountObservable<>(onRefCount()));
    }
}
