package plugins;

import app.reactive.ConnectableObservable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Assembly hook for {@link ConnectableObservable}s, in the manner of RxJavaPlugins' hooks.
 */
public final class RxHooks {
    private static volatile Function<? super ConnectableObservable, ? extends ConnectableObservable> onConnectableAssembly;

    private RxHooks() {
    }

    /** Sets the function applied to every assembled connectable observable; null removes it. */
    public static void setOnConnectableAssembly(
            Function<? super ConnectableObservable, ? extends ConnectableObservable> hook) {
        onConnectableAssembly = hook;
    }

    /** The source as the hook returns it, or the source itself when no hook is set. */
    @SuppressWarnings("unchecked")
    public static <T> ConnectableObservable<T> onConnectableAssembly(ConnectableObservable<T> source) {
        Function<? super ConnectableObservable, ? extends ConnectableObservable> hook = onConnectableAssembly;
        if (hook == null) {
            return source;
        }
        try {
            return hook.apply(source);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
