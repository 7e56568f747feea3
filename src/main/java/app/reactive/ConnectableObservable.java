package app.reactive;

import functions.Consumer;

import java.util.concurrent.TimeUnit;

import observers.Observer;

import operators.AutoConnectObservable;
import operators.ReplaySource;
import operators.ScalarObservable;
import operators.ScalarSource;

import streams.AsyncResult;
import streams.Scheduler;

public abstract class ConnectableObservable<T> extends AsyncResult<T> {
    public abstract void connect(Consumer<? super Observer> consumer);

    // A scalar-backed source is replaced by a fresh observable over the same source.
    private ConnectableObservable<T> toReplayable() {
        if (this instanceof ScalarSource) {
            return plugins.RxHooks.onConnectableAssembly(new ScalarObservable<>(((ScalarSource) this).source()));
        }
        return this;
    }

    public AsyncResult<T> autoConnectWith(int numberOfSubscribers, Consumer<? super Observer> consumer) {
        // A zero or negative count connects at once and returns this observable through the
        // connectable hook.
        if (numberOfSubscribers <= 0) {
            connect(consumer);
            return plugins.RxHooks.onConnectableAssembly(this);
        }
        // Otherwise AutoConnectObservable defers the connection until the given subscriber count
        // is reached.
        return plugins.RxHooks.onAssembly(new AutoConnectObservable<>(this, numberOfSubscribers, consumer));
    }

    public final AsyncResult<T> refCountWith(int subscriberCount, long timeout, TimeUnit unit, Scheduler scheduler) {
        // Count, unit and scheduler are checked before anything is built.
        helpers.RxChecks.checkCount(subscriberCount, "subscriberCount");
        helpers.RxChecks.requireNonNull(unit, "unit is null");
        helpers.RxChecks.requireNonNull(scheduler, "scheduler is null");
        return plugins.RxHooks.onAssembly(new ReplaySource<>(toReplayable(), subscriberCount, timeout, unit, scheduler));
    }

    public final AsyncResult<T> refCountSimple(int subscribers) {
        // Uses a zero timeout in nanoseconds on the default scheduler.
        return refCountWith(subscribers, 0L, TimeUnit.NANOSECONDS, schedulers.RxSchedulers.defaultScheduler());
    }

    public AsyncResult<T> autoConnect() {
        // Connects on the first subscriber; the empty consumer ignores the connection callback.
        return autoConnectCount(1);
    }

    public AsyncResult<T> autoConnectCount(int numberOfSubscribers) {
        return autoConnectWith(numberOfSubscribers, helpers.RxFunctions.emptyConsumer());
    }

    public AsyncResult<T> refCount() {
        // Uses the one-argument ReplaySource instead of refCountWith, so none of those checks run.
        return plugins.RxHooks.onAssembly(new ReplaySource<>(toReplayable()));
    }
}
