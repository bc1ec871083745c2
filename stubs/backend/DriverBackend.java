// Stand-in for the driver backend server: an in-process, in-memory server that the app's own API
// client calls. It keeps its state in memory and really changes it; nothing is canned.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DriverBackend {

    // Driver status, jobs, orders and channels (main screen).

    /** A DriverStatus name: OFFLINE, ONLINE, BUSY or BUSY_AVAILABLE_FOR_JOB. */
    public String status = "OFFLINE";
    public double balance;
    public double minBalance;
    public boolean creditUnlimited;
    public Boolean heatmapAvailable = true;
    public Boolean driversControlAvailable = true;
    public boolean driversControl;
    public boolean sessionActive = true;
    /** How far the server's clock runs ahead of the device's. */
    public long clockOffsetMillis;
    /** Channel names by id, and the ids that the driver takes jobs from. */
    public final Map<String, String> channels = new LinkedHashMap<>();
    public final Set<String> selectedChannels = new LinkedHashSet<>();
    public final List<String> sosNumbers = new ArrayList<>();
    /** Open jobs: the channel of each job id. A list of them stands for jobsTtlMillis. */
    public final Map<String, String> jobs = new LinkedHashMap<>();
    public long jobsTtlMillis = 30000;
    /** Statistics of the driver's day by name, e.g. "trips". */
    public final Map<String, Object> stats = new LinkedHashMap<>();

    public synchronized String setStatus(boolean online) {
        status = online ? "ONLINE" : "OFFLINE";
        return status;
    }

    public synchronized long serverTime() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    // Side menu documents.

    // Wallet, top-up limits, cards and payment methods.
}
