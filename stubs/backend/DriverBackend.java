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
    /** The least balance (wallet balance, below) to take jobs with, unless credit is unlimited. */
    public double minBalance;
    public boolean creditUnlimited;
    public Boolean heatmapAvailable = true;
    public Boolean driversControlAvailable = true;
    public boolean driversControl;
    public boolean sessionActive = true;
    /** How far the server's clock runs ahead of the device's. */
    public long clockOffsetMillis;
    /** The driver's service (a ServiceType name); channel names and services by id; the chosen ids. */
    public String service = "TAXI";
    public final Map<String, String> channels = new LinkedHashMap<>();
    public final Map<String, String> channelServices = new LinkedHashMap<>();
    public final Set<String> selectedChannels = new LinkedHashSet<>();
    public final List<String> sosNumbers = new ArrayList<>();
    /** Open jobs: the channel of each job id. A list of them stands for jobsTtlMillis. */
    public final Map<String, String> jobs = new LinkedHashMap<>();
    public long jobsTtlMillis = 30000;
    /** Statistics of the driver's day by name, e.g. "trips". */
    public final Map<String, Object> stats = new LinkedHashMap<>();

    /** Why status changes are refused, or null while they are accepted. */
    public String statusRefusal;

    public synchronized String setStatus(boolean online) {
        if (statusRefusal != null) {
            throw new IllegalStateException(statusRefusal);
        }
        status = online ? "ONLINE" : "OFFLINE";
        return status;
    }

    public synchronized long serverTime() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    // Orders and notifications, and the pushes that tell the driver's phone of changes.

    public final push.PushService push = new push.PushService();
    /** The driver's orders by id, as their pushes carry them: id, status (a TripStatus name), start, address, price. */
    public final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    /** The driver's notifications by id: whether each was read. */
    public final Map<String, Boolean> notifications = new LinkedHashMap<>();

    /** Changes the driver's balance or settings and pushes that the driver changed. */
    public void update(Runnable change) {
        synchronized (this) {
            change.run();
        }
        push.send("driver", Map.of());
    }

    /** Sets an order of the driver and pushes it: a new one that starts later as a future order, else as a trip. */
    public void order(String id, String status, long start, String address, String price) {
        Map<String, String> order = Map.of("id", id, "status", status, "start", "" + start, "address", address, "price", price);
        boolean future;
        synchronized (this) {
            future = orders.put(id, order) == null && start > serverTime();
        }
        push.send(future ? "future order" : "trip", order);
    }

    /** Adds a notification or sets it read, and pushes that with the count of unread ones. */
    public void notification(String id, boolean read) {
        long unread;
        synchronized (this) {
            notifications.put(id, read);
            unread = notifications.values().stream().filter(r -> !r).count();
        }
        push.send(read ? "read" : "notification", Map.of("id", id, "unread", "" + unread));
    }

    /** Pushes a message check with the server's time. */
    public void checkMessages() {
        push.send("check", Map.of("time", "" + serverTime()));
    }

    // Main menu and side menu.

    /** The driver's name, null until the driver has one. */
    public String driverName;
    /** Whether the side menu hint is on. */
    public boolean sideMenuHint;
    /** The main menu's badge counts by item. */
    public final Map<app.topup.MenuAction, Integer> menuBadges = new java.util.HashMap<>();

    /** The driver's documents by id, with their values. */
    public final Map<String, String> documents = new LinkedHashMap<>();

    /** The side menu's features by name: on or off. */
    public final Map<String, Boolean> features = new java.util.HashMap<>();

    public synchronized void saveDocument(String id, String value) {
        documents.put(id, value);
    }

    // Wallet, top-up limits, cards and payment methods.

    public String region = "EG";
    public long balance;
    public final List<app.enums.TopUpMethod> topUpMethods = new ArrayList<>();
    public final Map<app.enums.PaymentType, List<app.accounts.PaymentAccount>> accounts = new java.util.HashMap<>();
    /** State of each payment account by id: "ACTIVE" once confirmed. */
    public final Map<String, String> accountStates = new java.util.HashMap<>();
    public final Map<String, app.cards.CardInfo> cards = new LinkedHashMap<>();
    public final List<payments.PaymentMethod> paymentMethods = new ArrayList<>();
    /** The least top-up by currency; minLimit and maxLimit hold where no currency's limit does. */
    public final List<model.Limit> minLimits = new ArrayList<>();
    public model.Limit minLimit = new model.Limit("EGP", 10);
    public model.Limit maxLimit = new model.Limit("EGP", 10000);
    /** The amount that the driver entered last, by top-up type. */
    public final Map<domain.TopUpType, Long> drafts = new java.util.HashMap<>();

    public app.payments.TopUpOptions topUpOptions() {
        return new app.payments.TopUpOptions(new ArrayList<>(topUpMethods), accounts, region, minLimit, maxLimit);
    }

    /** The cards for BY_CARD, else the enabled and disabled methods of the type in the region. */
    public List methods(domain.PaymentMethodType type, String region) {
        if (type == domain.PaymentMethodType.BY_CARD) {
            return new ArrayList<>(cards.values());
        }
        return paymentMethods.stream().filter(m -> m.type == type && m.region.equals(region)).collect(java.util.stream.Collectors.toList());
    }

    public Long saveDraft(domain.TopUpType type, long amount) {
        drafts.put(type, amount);
        return amount;
    }

    public void credit(long amount) {
        update(() -> balance += amount);
    }
}
