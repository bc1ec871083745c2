package futures;

import java.util.concurrent.CompletableFuture;

/** The completing side of a future that a FutureResolver is handed. */
public final class FutureCompleter extends CompletableFuture<Object> {
}
