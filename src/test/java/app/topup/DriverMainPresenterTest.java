/*
 * Runs the driver's main screen end to end under Robolectric. Each test seeds the application's
 * in-memory backend, builds MainScreen, and sends actions through the screen or calls its
 * presenter directly. It then checks the presenter's view-state map, backend fields, showing
 * dialogs, started intents or the router's top page. The helpers idle the main looper after each
 * step so that UI work posted there has run before any assertion. RxJava hooks a test installs are
 * reset after it so they do not leak into the next.
 */
package app.topup;

import static app.actions.MainActionType.*;
import static app.ui.events.DriverMapAction.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import app.actions.MainActionType;
import app.di.DriverApplication;
import app.entity.Balance;
import app.mainscreen.MainScreen;
import app.model.TripStatus;
import app.order.Job;
import app.order.Trip;
import app.pages.Page;
import backend.DriverBackend;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.*;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DriverMainPresenterTest {
    DriverApplication app;
    DriverBackend backend;
    org.robolectric.android.controller.ActivityController<MainScreen> main;
    MainScreen screen;
    /**
     * Presenter of the current screen; start replaces it, but turn only swaps screen, so after a
     * recreate this still points at the first presenter.
     */
    DriverMainPresenter p;

    /**
     * Runs before any screen exists, so start reads these values: two channels with only channel 1
     * chosen, and a balance of 50 above a minimum of 10.
     */
    @Before
    public void seed() {
        app = (DriverApplication) RuntimeEnvironment.getApplication();
        // Permission is granted by default; the test that needs it missing denies it after start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        backend = app.backend;
        backend.channels.put("1", "Airport");
        backend.channels.put("2", "City");
        backend.selectedChannels.add("1");
        backend.balance = 50;
        backend.minBalance = 10;
    }

    /**
     * Builds a fresh MainScreen through create, start and resume and takes its presenter; a second
     * call in one test gives a new screen that re-reads the backend.
     */
    void start() {
        main = Robolectric.buildActivity(MainScreen.class).setup();
        screen = main.get();
        p = screen.presenter;
    }

    /**
     * Flushes pending work first so the old screen has applied it, then recreates the activity and
     * runs what the new instance posted, as a configuration change would.
     */
    void turn() {
        idle();
        main.recreate();
        screen = main.get();
        idle();
    }

    /**
     * Sends the action as the UI would, then idles the looper so posted dialogs, pages and intents
     * exist before the caller asserts.
     */
    void act(MainActionType type, Object payload) {
        screen.act(type, payload);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the positive button of the showing dialog whose message equals the given string
     * resource; findFirst().get() throws when no such dialog is showing, which fails the test.
     */
    void ok(int text) {
        idle();
        ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && screen.getString(text).equals(
                ((TextView) d.findViewById(android.R.id.message)).getText().toString())).findFirst().get().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /**
     * Counts only showing dialogs that start with the low-balance text, so repeated credit
     * warnings are told apart from other dialogs.
     */
    long credit() {
        return dialogs().stream().filter(d -> d.startsWith("Your balance is low")).count();
    }

    /**
     * Dismissed dialogs are filtered out, so a warning that was closed no longer counts.
     */
    List<String> dialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> ((TextView) d.findViewById(android.R.id.message)).getText().toString()).toList();
    }

    /**
     * Clears schedulers and error handlers set through RxJavaPlugins so the next test starts with
     * the defaults.
     */
    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * Clicks a button, such as Dialog.BUTTON_POSITIVE, of the most recently created AlertDialog
     * and flushes the looper.
     */
    void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String title() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Name of the page on top of the presenter's router host, or null when nothing is on top.
     */
    String page() {
        Object top = p.router.host.top();
        return top == null ? null : ((Page) top).name;
    }

    /**
     * Each SET_ONLINE payload is written to the backend status as ONLINE or OFFLINE and mirrored
     * in SET_DRIVER_ONLINE_STATE.
     */
    @Test
    public void goesOnlineAndOffline() {
        start();
        act(SET_ONLINE, true);
        assertEquals("ONLINE", backend.status);
        assertEquals(true, p.viewStates.get(SET_DRIVER_ONLINE_STATE));
        act(SET_ONLINE, false);
        assertEquals("OFFLINE", backend.status);
        assertEquals(false, p.viewStates.get(SET_DRIVER_ONLINE_STATE));
    }

    /**
     * Walks the gates of going online. Without location permission it logs under DriverMain and
     * starts the location screen. Once permission is back and an active job exists, a balance of 5
     * under the minimum of 10 shows the not-enough-credit dialog, and the driver stays offline.
     */
    @Test
    public void goingOnlineStopsAtTheLocationChannelsAndCreditChecks() {
        backend.balance = 5;
        start();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        act(SET_ONLINE, true);
        assertTrue(ShadowLog.getLogsForTag("DriverMain").get(0).msg.contains("Location services not available"));
        // The location screen is built from the intent the presenter started, so its title
        // reflects that the permission is missing.
        DriverTurnOnLocationServicesActivity location = Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(screen.getString(R.string.location_title_permission_required), ((TextView) location.findViewById(R.id.title)).getText().toString());
        // The primary button requests fine location; exit then finishes the screen and leaves no
        // page open.
        location.findViewById(R.id.primary_button).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(location).getLastRequestedPermission().requestedPermissions[0]);
        location.findViewById(R.id.exit_button).performClick();
        assertTrue(location.isFinishing());
        assertNull(page());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        p.getActiveJobs().add(new Job("j", "1"));
        act(SET_ONLINE, true);
        assertTrue(dialogs().contains(screen.getString(R.string.show_not_enough_credit)));
        assertEquals("OFFLINE", backend.status);
        assertEquals(false, p.viewStates.get(SET_DRIVER_ONLINE_STATE));
    }

    /**
     * Starting at 5, under the minimum of 10, shows one warning. A further drop to 4 shows none. A
     * rise to 20 clears didAddCreditDialogShow, so the next drop to 5 shows a second warning.
     */
    @Test
    public void creditDialogShowsOnceForEachDropUnderMinBalance() {
        backend.balance = 5;
        start();
        assertEquals(1, credit());
        p.setCreditBalance(new Balance(4));
        p.checkCreditBalance();
        assertEquals(1, credit());
        p.setCreditBalance(new Balance(20));
        p.checkCreditBalance();
        assertEquals(false, p.getModel().flags.get("didAddCreditDialogShow"));
        p.setCreditBalance(new Balance(5));
        p.checkCreditBalance();
        assertEquals(2, credit());
    }

    /**
     * With creditUnlimited set, a balance under the minimum shows no warning at start.
     */
    @Test
    public void unlimitedCreditShowsNoDialog() {
        backend.balance = 5;
        backend.creditUnlimited = true;
        start();
        assertEquals(0, credit());
    }

    /**
     * ensureChannels passes with chosen channels. With none it fails, and only a true argument
     * sets the no-channels dialog flag. A hidden job does not make it pass, an accepted running
     * order does, and so does a visible job once the order is cleared.
     */
    @Test
    public void channelsCheckPassesWithChannelsAVisibleJobOrARunningOrder() {
        start();
        assertTrue(p.ensureChannels(true));
        backend.channels.clear();
        p.getModel().refresh();
        assertFalse(p.ensureChannels(false));
        assertNull(p.getModel().flags.get("thereAreNotChannelsDialogShownFlag"));
        Job job = new Job("j", "1");
        job.hidden = true;
        p.getActiveJobs().add(job);
        assertFalse(p.ensureChannels(true));
        assertEquals(true, p.getModel().flags.get("thereAreNotChannelsDialogShownFlag"));
        p.setRunningOrder(new Trip("t", TripStatus.ACCEPTED, 0, "", ""));
        assertTrue(p.ensureChannels(true));
        job.hidden = false;
        p.setRunningOrder(null);
        assertTrue(p.ensureChannels(true));
    }

    /**
     * The io scheduler is a TestScheduler, so polls run only when the test triggers them. The
     * first poll counts the one job in channel 1; after channel 2 is chosen, the poll 30 seconds
     * later counts both.
     */
    @Test
    public void heatmapPollsTheJobsOfTheChosenChannelsAndHides() {
        backend.jobs.put("a", "1");
        backend.jobs.put("b", "2");
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        start();
        act(SET_HEATMAP, true);
        io.triggerActions();
        assertEquals("1 / 0", String.valueOf(p.viewStates.get(SET_JOBS_COUNT)));
        backend.selectedChannels.add("2");
        p.getModel().refresh();
        // Advancing virtual time fires the next poll; the idle runs any main-thread work it posted
        // before the count is read.
        io.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 / 0", String.valueOf(p.viewStates.get(SET_JOBS_COUNT)));
        act(SET_HEATMAP, false);
        assertFalse(p.getHeatmapHelper().overlayState.shown);
    }

    /**
     * Turning drivers control on sets it on the backend, and the stats view lists each stat as
     * name: value on its own line.
     */
    @Test
    public void driversControlSwitchesOnTheBackendAndShowsEveryStatistic() {
        backend.stats.put("rides", 3);
        backend.stats.put("rating", 4.5);
        start();
        act(SET_DRIVERS_CONTROL, true);
        assertTrue(backend.driversControl);
        assertEquals("rides: 3\nrating: 4.5", ((TextView) screen.findViewById(R.id.stats)).getText().toString());
        assertEquals(true, p.viewStates.get(SET_DRIVERS_CONTROL_VALUE));
        act(SET_DRIVERS_CONTROL, false);
        assertFalse(backend.driversControl);
    }

    /**
     * Two ON_THE_WAY actions leave the jobs controller at state 2, and the first DriverMain log
     * entry names ON_THE_WAY.
     */
    @Test
    public void onTheWayIsSetOnce() {
        start();
        act(ON_THE_WAY, null);
        act(ON_THE_WAY, null);
        assertEquals(2, p.getJobsController().appState);
        assertTrue(ShadowLog.getLogsForTag("DriverMain").get(0).msg.contains("ON_THE_WAY"));
    }

    /**
     * One TOGGLE_TRAFFIC sets traffic on in both the view state and the saved map preferences.
     */
    @Test
    public void trafficToggles() {
        start();
        act(TOGGLE_TRAFFIC, null);
        assertEquals(true, p.viewStates.get(SET_TRAFFIC_STATE));
        assertEquals(true, p.getModel().mapPreferences.get("traffic"));
    }

    /**
     * With one SOS number the call intent starts at once. With a second number, an alert titled
     * Call for help lists them, and picking item 1 dials that number without opening a page.
     */
    @Test
    public void sosCallsOneNumberAndOffersTwo() {
        backend.sosNumbers.add("112");
        start();
        act(SOS, null);
        assertEquals("tel:112", shadowOf(app).getNextStartedActivity().getDataString());
        p.getSosArgs().add("115");
        act(SOS, null);
        assertEquals("Call for help", title());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page());
        assertEquals("tel:115", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /**
     * Clicking row 1 and saving adds channel 2 to the backend's choice, gives SET_CHANNELS_INFO
     * two entries and leaves no page open.
     */
    @Test
    public void selectChannelsSavesTheChoice() {
        start();
        act(SELECT_CHANNELS, null);
        SelectChannelsActivity list = Robolectric.buildActivity(SelectChannelsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) list.findViewById(R.id.channel_list)).getChildAt(1).performClick();
        list.findViewById(R.id.save_button).performClick();
        assertEquals(java.util.Set.of("1", "2"), backend.selectedChannels);
        assertEquals(2, ((List) p.viewStates.get(SET_CHANNELS_INFO)).size());
        assertNull(page());
    }

    /**
     * Closing the list, and backing out then destroying it, keep the choice at channel 1 and open
     * no page. The error handler collects errors RxJava could not deliver, and the list must stay
     * empty.
     */
    @Test
    public void channelListCloseAndBackSaveNothing() {
        List<Throwable> errors = new java.util.ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        start();
        act(SELECT_CHANNELS, null);
        Robolectric.buildActivity(SelectChannelsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()
                .findViewById(R.id.close_button).performClick();
        assertNull(page());
        act(SELECT_CHANNELS, null);
        org.robolectric.android.controller.ActivityController<SelectChannelsActivity> list =
                Robolectric.buildActivity(SelectChannelsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        list.get().onBackPressed();
        list.destroy();
        assertNull(page());
        assertEquals(java.util.Set.of("1"), backend.selectedChannels);
        assertEquals(List.of(), errors);
    }

    /**
     * A second list opened after the first was closed must survive that first list being destroyed
     * late, and keep its checked row over a recreate, so saving still records both channels.
     */
    @Test
    public void channelListKeepsItsRowsOverATurnAndALateDestroyOfAClosedOne() {
        start();
        act(SELECT_CHANNELS, null);
        org.robolectric.android.controller.ActivityController<SelectChannelsActivity> closed =
                Robolectric.buildActivity(SelectChannelsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        closed.get().findViewById(R.id.close_button).performClick();
        act(SELECT_CHANNELS, null);
        org.robolectric.android.controller.ActivityController<SelectChannelsActivity> list =
                Robolectric.buildActivity(SelectChannelsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        closed.destroy();
        ((ViewGroup) list.get().findViewById(R.id.channel_list)).getChildAt(1).performClick();
        list.recreate();
        assertTrue(((android.widget.CheckBox) ((ViewGroup) list.get().findViewById(R.id.channel_list)).getChildAt(1)).isChecked());
        list.get().findViewById(R.id.save_button).performClick();
        assertEquals(java.util.Set.of("1", "2"), backend.selectedChannels);
    }

    /**
     * The scheduled-jobs view opens ScheduledJobsPage. OPEN_JOBS_WHEN_FREE while that page is on
     * top leaves it there and shows an alert titled Scheduled jobs. After that alert is cancelled,
     * OPEN_JOBS shows one titled Jobs.
     */
    @Test
    public void pagesOpenOnlyFromTheMainPage() {
        start();
        screen.findViewById(R.id.scheduled_jobs).performClick();
        idle();
        assertEquals("ScheduledJobsPage", page());
        act(OPEN_JOBS_WHEN_FREE, null);
        assertEquals("ScheduledJobsPage", page());
        assertEquals("Scheduled jobs", title());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        act(OPEN_JOBS, null);
        assertEquals("Jobs", title());
    }

    /**
     * An ARRIVED trip pushed by the backend shows back-to-trip, and clicking it sets jobs state 2.
     * A cancel shows the cancelled dialog; accepting it marks the warning closed and hides the
     * button. A new trip going from ACCEPTED to STARTED shows the button again.
     */
    @Test
    public void pushedTripShowsBackToTripAndItsCancelWarns() {
        start();
        backend.order("t", "ARRIVED", 0, "", "");
        idle();
        assertTrue(screen.findViewById(R.id.back_to_trip).isShown());
        screen.findViewById(R.id.back_to_trip).performClick();
        assertEquals(2, p.getJobsController().appState);
        backend.order("t", "CANCELED", 0, "", "");
        ok(R.string.show_order_cancelled);
        assertTrue(p.getRunningOrder().warningClosed);
        assertFalse(screen.findViewById(R.id.back_to_trip).isShown());
        backend.order("t2", "ACCEPTED", 0, "", "");
        backend.order("t2", "STARTED", 0, "", "");
        idle();
        assertTrue(screen.findViewById(R.id.back_to_trip).isShown());
    }

    /**
     * Crediting 370 on top of the seeded 50 shows 420.00. A clock offset of 200000 ms, over the
     * 180000 ms of three minutes, opens TimeMismatchPage. The badge stays visible until both
     * notifications are sent again with true, checked across recreates.
     */
    @Test
    public void pushesShowTheBalanceTheClockCheckAndTheBadge() {
        start();
        backend.credit(370);
        backend.clockOffsetMillis = 200000;
        backend.checkMessages();
        backend.notification("n", false);
        idle();
        assertEquals("420.00", ((TextView) screen.findViewById(R.id.balance)).getText().toString());
        assertEquals("TimeMismatchPage", page());
        assertTrue(screen.findViewById(R.id.badge).isShown());
        backend.notification("n2", false);
        // The recreated screen must show the badge again from the presenter's state, not from the
        // old views.
        turn();
        assertTrue(screen.findViewById(R.id.badge).isShown());
        backend.notification("n", true);
        idle();
        assertTrue(screen.findViewById(R.id.badge).isShown());
        backend.notification("n2", true);
        turn();
        assertFalse(screen.findViewById(R.id.badge).isShown());
    }

    /**
     * Disabling GPS while online shows the location-idle dialog; after it is accepted, switching
     * GPS on and off again shows it anew.
     */
    @Test
    public void locationTurnedOffWhileOnlineShowsIdle() {
        start();
        act(SET_ONLINE, true);
        ShadowLocationManager location = shadowOf(app.getSystemService(LocationManager.class));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ok(R.string.show_location_idle);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        idle();
        assertTrue(dialogs().contains(screen.getString(R.string.show_location_idle)));
    }

    /**
     * With GPS off, going online starts the location screen with the GPS-only title, which
     * survives a recreate. Enabling GPS and resuming switches it to the fallback title, and exit
     * leaves no page open.
     */
    @Test
    public void locationScreenOpensWithoutGpsKeepsItsTextsOverATurnAndShowsWhatIsStillMissingOnReturn() {
        start();
        ShadowLocationManager manager = shadowOf(app.getSystemService(LocationManager.class));
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        act(SET_ONLINE, true);
        org.robolectric.android.controller.ActivityController<DriverTurnOnLocationServicesActivity> location =
                Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(screen.getString(R.string.location_title_gps_only), ((TextView) location.get().findViewById(R.id.title)).getText().toString());
        location.recreate();
        assertEquals(screen.getString(R.string.location_title_gps_only), ((TextView) location.get().findViewById(R.id.title)).getText().toString());
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.pause().resume();
        assertEquals(screen.getString(R.string.location_title_fallback), ((TextView) location.get().findViewById(R.id.title)).getText().toString());
        location.get().findViewById(R.id.exit_button).performClick();
        assertNull(page());
    }

    /**
     * An ACCEPTED order 3600000 ms, one hour, ahead shows the future-order dialog. Accepting it
     * starts an ACTION_INSERT intent with the order's address as eventLocation.
     */
    @Test
    public void pushedFutureOrderGoesToTheCalendar() {
        start();
        backend.order("f", "ACCEPTED", System.currentTimeMillis() + 3600000, "Main St 1", "12.00");
        ok(R.string.show_future_order_created);
        Intent insert = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Main St 1", insert.getStringExtra("eventLocation"));
    }

    /**
     * The chooser carries its title from a string resource and wraps a settings intent naming this
     * app's package.
     */
    @Test
    public void notificationSettingsOpenThroughAChooser() {
        start();
        act(NOTIFICATION_SETTINGS, null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getString(R.string.notification_settings_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent settings = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    /**
     * After clearing dialogs and reapplying state, exactly one dialog shows. Clicking its positive
     * button means a newly started screen shows none.
     */
    @Test
    public void locationPolicyShowsUntilAccepted() {
        start();
        p.clearDialogs();
        p.applyState(screen);
        assertEquals(1, p.dialogs.shown.size());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        start();
        assertTrue(p.dialogs.shown.isEmpty());
    }

    /**
     * An ARRIVED trip shows back-to-trip and hides the online switch; an OFFERED one hides
     * back-to-trip again.
     */
    @Test
    public void backToTripShowsForAnOngoingTripOnly() {
        start();
        p.getOrderState().put(new Trip("t", TripStatus.ARRIVED, 0, "", ""));
        assertEquals(true, p.viewStates.get(SET_BACK_TO_TRIP_VISIBLE));
        assertEquals(false, p.viewStates.get(SET_DRIVER_ONLINE_STATE_VISIBLE));
        p.getOrderState().put(new Trip("o", TripStatus.OFFERED, 0, "", ""));
        assertEquals(false, p.viewStates.get(SET_BACK_TO_TRIP_VISIBLE));
    }

    /**
     * An offset of 100000 ms, under three minutes, opens no page, while -300000 ms shows the
     * mismatch message, so a clock behind also counts. Cancelling that page's dialog clears it,
     * after which SELECT_CHANNELS can open SelectChannelsPage.
     */
    @Test
    public void timeMismatchPageOpensPastThreeMinutes() {
        backend.clockOffsetMillis = 100000;
        start();
        assertNull(page());
        backend.clockOffsetMillis = -300000;
        start();
        assertTrue(dialogs().contains(screen.getString(R.string.time_mismatch_message)));
        ((Page) p.router.host.top()).dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        act(SELECT_CHANNELS, null);
        assertEquals("SelectChannelsPage", page());
    }

    /**
     * Index 1 copies the enabled badge flag into SET_NOTIFICATION_BADGE_VISIBLE; index 0 reapplies
     * the state, so the badge view hidden by hand shows again.
     */
    @Test
    public void indexedRunnableUpdatesTheBadgeAndRefreshes() {
        start();
        p.setNotificationBadgeEnabled(true);
        new IndexedRunnable(p, 1).run();
        assertEquals(true, p.viewStates.get(SET_NOTIFICATION_BADGE_VISIBLE));
        screen.findViewById(R.id.badge).setVisibility(View.GONE);
        new IndexedRunnable(p, 0).run();
        assertTrue(screen.findViewById(R.id.badge).isShown());
    }

    /**
     * CLOSE finishes the screen, and a screen started while backend.sessionActive is false
     * finishes itself.
     */
    @Test
    public void closeAndAnExpiredSessionFinishTheScreen() {
        start();
        act(CLOSE, null);
        assertTrue(screen.isFinishing());
        backend.sessionActive = false;
        start();
        assertTrue(screen.isFinishing());
    }

    /**
     * Going online offers the background-restriction request. The positive button starts
     * DriverBackgroundRestrictionsActivity; after a negative answer, later attempts to go online
     * show no alert.
     */
    @Test
    public void backgroundRestrictionRequestOpensItsScreenOrIsRefusedForGood() {
        start();
        act(SET_ONLINE, true);
        press(Dialog.BUTTON_POSITIVE);
        assertEquals(DriverBackgroundRestrictionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        act(SET_ONLINE, false);
        act(SET_ONLINE, true);
        press(Dialog.BUTTON_NEGATIVE);
        act(SET_ONLINE, false);
        // Clears the recorded alerts so that a null latest alert proves nothing new was shown.
        ShadowAlertDialog.reset();
        act(SET_ONLINE, true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
