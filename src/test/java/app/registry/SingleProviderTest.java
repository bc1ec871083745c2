/*
 * Checks that a SingleProvider built with index 0 returns the cache's pending Single for the
 * request, while any other index tried here (3) returns the cached Single for that same request.
 */
package app.registry;

import static org.junit.Assert.assertSame;

import io.reactivex.rxjava3.core.Single;
import model.Request;
import org.junit.Test;

public class SingleProviderTest {

    @Test
    public void idZeroReadsThePendingSingleAndOthersTheCachedOne() {
        SingleCache cache = new SingleCache();
        Request request = new Request() { };
        Single pending = Single.never();
        Single cached = Single.just("done");
        cache.pending.put(request, pending);
        cache.cached.put(request, cached);
        assertSame(pending, new SingleProvider(cache, request, 0).call());
        assertSame(cached, new SingleProvider(cache, request, 3).call());
    }
}
