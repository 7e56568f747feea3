package observers;

import io.reactivex.disposables.Disposable;

/**
 * The connection of a connectable observable to its source; disposing it disconnects.
 */
public interface Observer extends Disposable {
}
