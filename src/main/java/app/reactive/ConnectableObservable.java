package app.reactive;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import observers.Observer;

import operators.AutoConnectObservable;
import operators.ReplaySource;
import operators.ScalarObservable;
import operators.ScalarSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public abstract class ConnectableObservable<T> extends Observable<T> {
    public abstract void connect(Consumer<? super Observer> consumer);

    // A scalar-backed source is replaced by a fresh observable over the same source.
    private ConnectableObservable<T> toReplayable() {
        if (this instanceof ScalarSource) {
            return plugins.RxHooks.onConnectableAssembly(new ScalarObservable<>(((ScalarSource) this).source()));
        }
        return this;
    }

    public Observable<T> autoConnectWith(int numberOfSubscribers, Consumer<? super Observer> consumer) {
        // A zero or negative count connects at once and returns this observable through the
        // connectable hook.
        if (numberOfSubscribers <= 0) {
            connect(consumer);
            return plugins.RxHooks.onConnectableAssembly(this);
        }
        // Otherwise AutoConnectObservable defers the connection until the given subscriber count
        // is reached.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new AutoConnectObservable<>(this, numberOfSubscribers, consumer));
    }

    public final Observable<T> refCountWith(int subscriberCount, long timeout, TimeUnit unit, Scheduler scheduler) {
        // Count, unit and scheduler are checked before anything is built.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(subscriberCount, "subscriberCount");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ReplaySource<>(toReplayable(), subscriberCount, timeout, unit, scheduler));
    }

    public final Observable<T> refCountSimple(int subscribers) {
        // Uses a zero timeout in nanoseconds on the default scheduler.
        return refCountWith(subscribers, 0L, TimeUnit.NANOSECONDS, io.reactivex.schedulers.Schedulers.computation());
    }

    public Observable<T> autoConnect() {
        // Connects on the first subscriber; the empty consumer ignores the connection callback.
        return autoConnectCount(1);
    }

    public Observable<T> autoConnectCount(int numberOfSubscribers) {
        return autoConnectWith(numberOfSubscribers, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public Observable<T> refCount() {
        // Uses the one-argument ReplaySource instead of refCountWith, so none of those checks run.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ReplaySource<>(toReplayable()));
    }
}
