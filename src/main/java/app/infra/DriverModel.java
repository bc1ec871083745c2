/*
 * Keeps the app's copy of the driver's backend data and the Rx subjects that carry events to the
 * screen. The constructor builds a Clock on the same backend and calls refresh() at once, so
 * balance, settings and channels are filled before any caller reads them. refresh() copies
 * everything while holding the backend's monitor and emits on channelSelection.changes and
 * unreadNotifications only after releasing it. loadJobs reads jobs under that same monitor, but
 * only when its Single is subscribed.
 */
package app.infra;

import app.entity.Balance;
import app.model.DriverSettings;
import app.model.JobsRequest;
import app.model.JobsSnapshot;
import app.model.ServiceType;
import app.order.Job;

import backend.DriverBackend;

import catalog.Channel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The driver's data as the app holds it, read from the backend by refresh(), and the streams that
 * tell the main screen of pushes, orders and location errors: PushReceiver and LocationUpdater feed
 * them, but for trafficEvents, a map renderer's, which nothing in this project feeds.
 */
public final class DriverModel {

    public final DriverBackend backend;

    public final Clock clock;

    public final Map<String, Object> store = new HashMap<>();

    public final Map<String, Object> mapPreferences = new HashMap<>();

    public final Map<String, Object> flags = new HashMap<>();

    /**
     * Rebuilt on each refresh; the LinkedHashMap keeps channels in the order refresh put them.
     */
    public final Map<String, Channel> channelsById = new LinkedHashMap<>();

    /**
     * The same instance for the model's life; refresh clears and refills its set instead of
     * replacing it.
     */
    public final ChannelSelection channelSelection = new ChannelSelection();

    public Balance balance;

    public Object settings;

    /**
     * Set to channelSelection.selectedIds itself, so it reflects every later refill of that set.
     */
    public Object orderFilter;

    public Supplier sessionRepositoryProvider;

    /**
     * These are PublishSubjects: a subscriber sees only events emitted after it subscribes.
     */
    public final PublishSubject<Object> notifications = PublishSubject.create();
    public final PublishSubject<Object> notificationsRead = PublishSubject.create();
    public final PublishSubject<Object> calendarEvents = PublishSubject.create();
    public final PublishSubject<Object> fcmMessages = PublishSubject.create();
    public final PublishSubject<Object> messageChecks = PublishSubject.create();
    /**
     * A BehaviorSubject, so a late subscriber still gets the latest unread flag.
     */
    public final BehaviorSubject<Object> unreadNotifications = BehaviorSubject.create();
    public final PublishSubject<Object> newOrders = PublishSubject.create();
    public final PublishSubject<Object> trafficEvents = PublishSubject.create();
    public final PublishSubject<Object> locationErrors = PublishSubject.create();
    public final PublishSubject<Object> driverJobs = PublishSubject.create();
    public final PublishSubject<Object> driverUpdates = PublishSubject.create();

    public DriverModel(DriverBackend backend) {
        this.backend = backend;
        this.clock = new Clock(backend);
        // Runs before anyone can subscribe: the first unread flag is kept by unreadNotifications,
        // while the first emission on the PublishSubject changes reaches no subscriber.
        refresh();
    }

    public static final class ChannelSelection {

        /** One set for the app's life: the jobs poll's filter is this set. */
        public final Set<String> selectedIds = new LinkedHashSet<>();

        /**
         * Each refresh emits the selected id set itself, not a copy.
         */
        public final PublishSubject<Object> changes = PublishSubject.create();
    }

    /** Reads the balance, settings, channels and whether notifications are unread again from the backend. */
    public void refresh() {
        boolean unread;
        // Holds the backend's monitor for all reads, as loadJobs does, so the fields are copied
        // from one consistent state.
        synchronized (backend) {
            // Unread when at least one notification maps to false; an empty map gives false.
            unread = backend.notifications.containsValue(false);
            balance = new Balance(backend.balance);
            List<Channel> channels = new ArrayList<>();
            // Cleared first so that channels gone from the backend disappear.
            channelsById.clear();
            for (Map.Entry<String, String> e : backend.channels.entrySet()) {
                // A channel without its own service falls back to the backend's default one; a
                // name that is no ServiceType constant makes valueOf throw and ends refresh
                // partway.
                String service = backend.channelServices.getOrDefault(e.getKey(), backend.service);
                Channel channel = new Channel(e.getKey(), ServiceType.valueOf(service), e.getValue(), null);
                channels.add(channel);
                channelsById.put(channel.id, channel);
            }
            settings = new DriverSettings(channels, backend.minBalance, backend.creditUnlimited,
                    backend.driversControlAvailable, backend.heatmapAvailable);
            // Refilled in place so that holders of this set, such as orderFilter, see the new ids.
            channelSelection.selectedIds.clear();
            channelSelection.selectedIds.addAll(backend.selectedChannels);
            orderFilter = channelSelection.selectedIds;
        }
        // Emitted after the synchronized block, so subscribers run without the backend's monitor
        // held.
        channelSelection.changes.onNext(channelSelection.selectedIds);
        unreadNotifications.onNext(unread);
    }

    public Observable<Object> channelChanges() {
        return channelSelection.changes;
    }

    /** The open jobs of the channels in the request's filter, from its offset on. */
    public Single<JobsSnapshot> loadJobs(JobsRequest request) {
        // fromCallable defers the read, so each subscription takes a fresh snapshot.
        return Single.fromCallable(() -> {
            List<Job> jobs = new ArrayList<>();
            long validUntil;
            synchronized (backend) {
                for (Map.Entry<String, String> e : backend.jobs.entrySet()) {
                    // request.filter must be a Collection of channel values; jobs whose value is
                    // not in it are dropped.
                    if (((Collection) request.filter).contains(e.getValue())) {
                        jobs.add(new Job(e.getKey(), e.getValue()));
                    }
                }
                // The snapshot expires jobsTtlMillis after the read, e.g. now 1000 and a TTL of
                // 30000 gives 31000.
                validUntil = clock.now() + backend.jobsTtlMillis;
            }
            // The offset is clamped to the list size before the int cast: 5 jobs with offset 3
            // leave the last 2, and offset 9 leaves none. A negative offset makes subList throw.
            return new JobsSnapshot(jobs.subList((int) Math.min(request.offset, jobs.size()), jobs.size()), validUntil);
        });
    }
}
