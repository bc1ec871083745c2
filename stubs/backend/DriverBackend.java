// Stand-in for the driver backend server: an in-process, in-memory server that the app's own API
// client calls. It keeps its state in memory and really changes it; nothing is canned.
package backend;

public final class DriverBackend {

    // Driver status, jobs, orders and channels (main screen).

    // Side menu documents.

    /** The driver's documents by id, with their values. */
    public final java.util.Map<String, String> documents = new java.util.LinkedHashMap<>();

    /** The side menu's features by name: on or off. */
    public final java.util.Map<String, Boolean> features = new java.util.HashMap<>();

    public synchronized void saveDocument(String id, String value) {
        documents.put(id, value);
    }

    // Wallet, top-up limits, cards and payment methods.
}
