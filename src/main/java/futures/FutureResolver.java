package futures;

public interface FutureResolver {

    /** Starts the work that completes the completer and answers a description of it. */
    Object enableTorch(FutureCompleter completer);
}
