/*
 * Disposes a Disposable unless it is null or already disposed, so callers may pass either.
 */
package app.rxutil;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposeUtils {

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
