/*
 * Runs a scripted session of the main screen against the application's DriverBackend. It seeds
 * channels, balance, jobs, SOS numbers and stats, clicks controls in a fixed order, and has print
 * report the visible state after each step. The second half restarts the screen with a low
 * balance, no channels and two SOS numbers to reach the SOS picker and the cases where going
 * online is refused. Step order matters, because dialogs and started intents are read back as the
 * latest ones and print uses seen to skip dialogs it has already printed.
 */
package app.mainscreen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.MainActionType;
import app.di.DriverApplication;

import backend.DriverBackend;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.lanviren.taxi.driver.view.SelectChannelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start (README): launches the main screen under Robolectric over a seeded driver
 * backend, works its controls and prints what the screen shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverAppStart {

    /**
     * Set at the start of run; its backend holds the seeded data that both screen launches read.
     */
    DriverApplication app;

    /** Dialogs printed already. */
    int seen;

    @Test
    public void run() throws Exception {
        app = (DriverApplication) RuntimeEnvironment.getApplication();
        // Fine location is granted up front so the first half can go online; it is later denied
        // and granted again to reach the location screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DriverBackend backend = app.backend;
        backend.channels.put("1", "Airport");
        backend.channels.put("2", "City");
        backend.selectedChannels.add("1");
        backend.balance = 50;
        backend.minBalance = 10;
        backend.jobs.put("j1", "1");
        backend.jobs.put("j2", "1");
        backend.jobs.put("j3", "2");
        backend.sosNumbers.add("112");
        backend.stats.put("trips today", 3);

        ActivityController<MainScreen> main = Robolectric.buildActivity(MainScreen.class).setup();
        MainScreen screen = main.get();
        print("Started", screen);
        // button1 is the positive button of the dialog shown at start.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        print("Location policy accepted", screen);
        screen.findViewById(R.id.online).performClick();
        print("Online switched on", screen);
        // The dialog from going online is dismissed, and a fourth job is added to channel 1 before
        // the heatmap is switched on.
        ShadowDialog.getLatestDialog().dismiss();
        backend.jobs.put("j4", "1");
        screen.findViewById(R.id.heatmap).performClick();
        print("Heatmap on", screen);
        screen.findViewById(R.id.channels).performClick();
        // The channels button only starts an intent, so the list activity is built here from that
        // captured intent.
        SelectChannelsActivity list = Robolectric.buildActivity(SelectChannelsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        LinearLayout rows = list.findViewById(R.id.channel_list);
        System.out.println("== Channel list: " + ((TextView) rows.getChildAt(0)).getText() + ", " + ((TextView) rows.getChildAt(1)).getText());
        // Row 1 is City, which is clicked and then saved.
        rows.getChildAt(1).performClick();
        list.findViewById(R.id.save_button).performClick();
        print("City chosen and saved", screen);
        screen.findViewById(R.id.traffic).performClick();
        print("Traffic toggled", screen);
        screen.findViewById(R.id.drivers_control).performClick();
        print("Drivers control on", screen);
        screen.findViewById(R.id.sos).performClick();
        // With one SOS number the button starts an intent directly, with no picker.
        Intent call = shadowOf(app).getNextStartedActivity();
        System.out.println("== SOS with one number starts " + call.getAction() + " " + call.getData());
        screen.findViewById(R.id.online).performClick();
        print("Online switched off", screen);
        main.pause().stop().destroy();

        // These changes are read by the new MainScreen built below, after the first one has been
        // destroyed.
        backend.balance = 5;
        backend.selectedChannels.clear();
        backend.channels.clear();
        backend.sosNumbers.add("115");
        main = Robolectric.buildActivity(MainScreen.class).setup();
        screen = main.get();
        print("Started again: balance 5 under 10, no channels, two SOS numbers", screen);
        screen.findViewById(R.id.sos).performClick();
        print("SOS with two numbers", screen);
        // Item 1 of the picker is the second number added, 115.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== 115 picked: starts " + shadowOf(app).getNextStartedActivity().getData());
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // act calls the action handler without clicking the switch; with the permission denied it
        // starts the location activity, built here from the captured intent.
        screen.act(MainActionType.SET_ONLINE, true);
        DriverTurnOnLocationServicesActivity location = Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        System.out.println("== Going online without the location permission opens: " + ((TextView) location.findViewById(R.id.title)).getText()
                + " / " + ((TextView) location.findViewById(R.id.description)).getText() + " [" + ((TextView) location.findViewById(R.id.primary_button)).getText() + "]");
        location.findViewById(R.id.exit_button).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.act(MainActionType.SET_ONLINE, true);
        print("Going online without channels", screen);
        backend.channels.put("2", "City");
        backend.selectedChannels.add("2");
        // refresh has the model read the backend again, so the new City selection is seen before
        // going online.
        app.appComponent.model.refresh();
        screen.act(MainActionType.SET_ONLINE, true);
        print("Going online with channel City and balance 5", screen);
        main.pause().stop().destroy();
    }

    /**
     * Waits 300 ms and idles the main looper so work posted so far runs, then prints each visible
     * root child by resource name: on or off for toggles, the text for text views, shown
     * otherwise, and disabled where it applies. It then prints the alert dialogs that are new
     * since the last call and still showing, followed by the DriverMain log lines, which it clears
     * so each step shows only its own.
     */
    void print(String step, MainScreen screen) throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step);
        ViewGroup root = screen.findViewById(R.id.root);
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            String value = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "on" : "off")
                    : v instanceof TextView ? ((TextView) v).getText().toString() : "shown";
            System.out.println("  " + screen.getResources().getResourceEntryName(v.getId()) + ": " + value + (v.isEnabled() ? "" : " (disabled)"));
        }
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs.subList(seen, dialogs.size())) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                ShadowAlertDialog shown = shadowOf((AlertDialog) dialog);
                // Items are listed only for dialogs that have a list view, and a null title or
                // message is blanked out.
                String items = ((AlertDialog) dialog).getListView() == null ? "" : java.util.Arrays.toString(shown.getItems());
                System.out.println("  dialog: " + (shown.getTitle() + " " + shown.getMessage() + " " + items).replace("null", "").trim());
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DriverMain")) {
            System.out.println("  logged: " + item.msg);
        }
        ShadowLog.clear();
        // Remembers how many dialogs exist so the next call starts after them.
        seen = dialogs.size();
    }
}
