package operators;

import io.reactivex.ObservableSource;

/**
 * A connectable observable that multicasts a single source, which a fresh
 * {@link ScalarObservable} can take over.
 */
public interface ScalarSource<T> {
    ObservableSource<T> source();
}
