package operators;

import io.reactivex.ObservableSource;

/**
 * A connectable observable that multicasts a single source, which a fresh
 * {@link PublishObservable} can take over.
 */
public interface PublishSource<T> {
    ObservableSource<T> source();
}
