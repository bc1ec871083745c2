// Stand-in for the driver backend server: an in-process, in-memory server that the app's own API
// client calls. It keeps its state in memory and really changes it; nothing is canned.
package backend;

public final class DriverBackend {

    // Driver status, jobs, orders and channels (main screen).

    // Side menu documents.

    // Wallet, top-up limits, cards and payment methods.
}
