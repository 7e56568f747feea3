// Stand-in for androidx.loader's LoaderManager (Google's Maven repository is not reachable): the types only.
package androidx.loader.app;

public abstract class LoaderManager {

    /** Callbacks of a loader delivering results of type D. */
    public interface LoaderCallbacks<D> {
    }
}
