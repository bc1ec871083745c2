/*
 * Looks up a request's Single in a cache when called, taking it from the pending map for id 0 and
 * from the cached map for any other id.
 */
package app.registry;

import model.Request;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class SingleProvider implements Callable {

    public final int id;

    public final SingleCache cache;

    public final Request request;

    public SingleProvider(SingleCache cache, Request request, int id) {
        this.id = id;
        this.cache = cache;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The lookup runs on each call rather than at construction, so it reflects the cache's
        // contents at that moment.
        switch (this.id) {
            case 0:
                return (Single) this.cache.pending.get(this.request);
            default:
                return (Single) this.cache.cached.get(this.request);
        }
    }
}
