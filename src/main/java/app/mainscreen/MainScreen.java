/*
 * Wires an Android Activity to DriverMainPresenter in both directions. onCreate gets the
 * MainComponent from the application, builds and injects the presenter, attaches itself as the
 * view, applies the presenter's bindings once and registers listeners that turn taps into
 * MainActionEvents. The presenter answers through render(), which moves to the UI thread and maps
 * each DriverMapAction key to a view change, or to a message dialog for keys without one.
 * showDialog and dismissDialog keep open dialogs by id so the presenter can close them, and
 * onDestroy detaches the view before destroying the presenter.
 */
package app.mainscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.actions.MainActionEvent;
import app.actions.MainActionType;
import app.di.DriverApplication;
import app.di.MainComponent;
import app.factories.ActivityNavigator;
import app.topup.DriverMainPresenter;
import app.ui.DialogAction;
import app.ui.DialogSource;
import app.ui.ScreenView;
import app.ui.ViewHolder;
import app.ui.events.DriverMapAction;

import catalog.Channel;

import com.lanviren.taxi.driver.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The main screen, the app's launcher: it builds its graph, its DriverMainPresenter, and shows
 * what the presenter's view states say. Its controls send the screen's actions.
 */
public class MainScreen extends Activity implements ViewHolder, ScreenView {

    public DriverMainPresenter presenter;

    /**
     * Filled by showDialog and emptied per id by dismissDialog, so the presenter can close a
     * dialog it opened.
     */
    public final Map<String, AlertDialog> dialogs = new HashMap<>();

    /** The driver's statistics by name, each shown on its own line. */
    public final Map<String, String> stats = new LinkedHashMap<>();

    public MainComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        // Needs the application to be a DriverApplication, or the cast fails.
        component = ((DriverApplication) getApplication()).mainComponent(this);
        presenter = new DriverMainPresenter(component.presenterHolder);
        // Injection comes before attachView, so the presenter has its graph by the time it gets
        // the view.
        presenter.inject(component);
        presenter.attachView(this);
        // Bindings are applied only once here; later updates arrive through render().
        MainBindings bindings = (MainBindings) presenter.state.bindings;
        // The bindings must hold a String title and SOS label and Boolean checked values; a null
        // checked value fails when checked() unboxes it.
        setTitle((String) bindings.title.value);
        ((TextView) findViewById(R.id.sos)).setText((String) bindings.sosLabel.value);
        checked(R.id.heatmap, bindings.heatmapChecked.value);
        checked(R.id.drivers_control, bindings.driversControlChecked.value);
        visible(R.id.progress, bindings.progress.visible);
        toggle(R.id.online, MainActionType.SET_ONLINE);
        toggle(R.id.heatmap, MainActionType.SET_HEATMAP);
        toggle(R.id.drivers_control, MainActionType.SET_DRIVERS_CONTROL);
        click(R.id.traffic, MainActionType.TOGGLE_TRAFFIC);
        click(R.id.sos, MainActionType.SOS);
        click(R.id.channels, MainActionType.SELECT_CHANNELS);
        click(R.id.jobs_count, MainActionType.OPEN_JOBS);
        click(R.id.badge, MainActionType.OPEN_NOTIFICATIONS);
        click(R.id.back_to_trip, MainActionType.ON_THE_WAY);
        click(R.id.scheduled_jobs, MainActionType.SCHEDULED_JOBS);
        // Optional; when set, it must be a View.OnApplyWindowInsetsListener for the cast.
        if (presenter.environment.insetsListener != null) {
            findViewById(R.id.root).setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) presenter.environment.insetsListener);
        }
    }

    /** The session is read again each time the screen shows: an expired one closes it. */
    @Override
    protected void onResume() {
        super.onResume();
        component.sessions.load();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Every control and the dialog buttons reach the presenter through this one call.
     */
    public void act(MainActionType type, Object payload) {
        presenter.handleAction(new MainActionEvent(type, payload));
    }

    private void toggle(int id, MainActionType type) {
        // isChecked is read after the click has flipped the button, so the payload is the new
        // state; the view must be a CompoundButton.
        findViewById(id).setOnClickListener(v -> act(type, ((CompoundButton) v).isChecked()));
    }

    private void click(int id, MainActionType type) {
        // Plain clicks send a null payload.
        findViewById(id).setOnClickListener(v -> act(type, null));
    }

    @Override
    public void render(Enum key, Object value) {
        // render may come from any thread; runOnUiThread runs show at once on the UI thread and
        // posts otherwise. The key must be a DriverMapAction.
        runOnUiThread(() -> show((DriverMapAction) key, value));
    }

    private void show(DriverMapAction key, Object value) {
        switch (key) {
            case SHOW_PROGRESS: visible(R.id.progress, value); break;
            case SHOW_HEATMAP_CONTROL: visible(R.id.heatmap, value); break;
            case SHOW_DRIVERS_CONTROL: visible(R.id.drivers_control, value); break;
            case ENABLE_DRIVERS_CONTROL: enabled(R.id.drivers_control, value); break;
            case SET_DRIVERS_CONTROL_VALUE: checked(R.id.drivers_control, value); break;
            case UPDATE_DRIVER_STATS:
                String stat = (String) value;
                // The key is the text before the first colon, so a stat with a known name replaces
                // its line in its first position: "Trips: 5" then "Trips: 6" leaves one line,
                // "Trips: 6". A stat without a colon makes substring throw.
                stats.put(stat.substring(0, stat.indexOf(':')), stat);
                text(R.id.stats, String.join("\n", stats.values()));
                break;
            case SET_DRIVER_ONLINE_STATE: checked(R.id.online, value); break;
            case SET_DRIVER_ONLINE_STATE_ENABLED: enabled(R.id.online, value); break;
            case SET_DRIVER_ONLINE_STATE_VISIBLE: visible(R.id.online, value); break;
            case SET_BACK_TO_TRIP_VISIBLE: visible(R.id.back_to_trip, value); break;
            case SET_NOTIFICATION_BADGE_VISIBLE: visible(R.id.badge, value); break;
            case SET_TRAFFIC_STATE: checked(R.id.traffic, value); break;
            case SET_SOS_VISIBLE: visible(R.id.sos, value); break;
            case SET_CHANNELS_INFO:
                // A null list hides the label and clears it; an empty list keeps it visible with
                // empty text.
                visible(R.id.channels, value != null);
                text(R.id.channels, value == null ? "" : String.join(", ", ((List<Channel>) value).stream().map(c -> c.name).toList()));
                break;
            case SET_JOBS_COUNT: text(R.id.jobs_count, value); break;
            case SHOW_BALANCE: text(R.id.balance, value); break;
            // Any key without a case above shows a dialog instead.
            default: alert(key);
        }
    }

    private void visible(int id, Object visible) {
        // Hidden views use GONE, so they give up their layout space; the value must be a non-null
        // Boolean.
        findViewById(id).setVisibility((Boolean) visible ? View.VISIBLE : View.GONE);
    }

    private void enabled(int id, Object enabled) {
        findViewById(id).setEnabled((Boolean) enabled);
    }

    /**
     * String.valueOf shows null as "null" and other objects by toString, e.g. a JobsCount(3, 7) as
     * "3 / 7".
     */
    private void text(int id, Object text) {
        ((TextView) findViewById(id)).setText(String.valueOf(text));
    }

    private void checked(int id, Object checked) {
        ((CompoundButton) findViewById(id)).setChecked((Boolean) checked);
    }

    /** The screen's other view events are dialogs; the text's name is the event's. */
    private void alert(DriverMapAction key) {
        // Looks up a string resource named after the key in lower case, e.g. SHOW_ORDER_CANCELLED
        // reads show_order_cancelled, so each such key needs a matching string.
        int text = getResources().getIdentifier(key.name().toLowerCase(Locale.US), "string", getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(text).setPositiveButton(android.R.string.ok, (d, w) -> {
            switch (key) {
                // The OK button's action depends on the key; other keys only close the dialog.
                case SHOW_BACKGROUND_RESTRICTION_RESOLVE: new ActivityNavigator(component.navigationModule, 0).accept(0); break;
                case SHOW_ORDER_CANCELLED: act(MainActionType.ORDER_WARNING_CLOSED, null); break;
                case SHOW_FUTURE_ORDER_CREATED: act(MainActionType.ADD_TO_CALENDAR, null); break;
                case REQUEST_PUSH_NOTIFICATIONS: act(MainActionType.NOTIFICATION_SETTINGS, null); break;
                case SHOW_NO_CHANNELS: act(MainActionType.SELECT_CHANNELS, null); break;
                default: break;
            }
        });
        if (key == DriverMapAction.SHOW_BACKGROUND_RESTRICTION_RESOLVE) {
            // Refused, it is not asked again unless the app is restricted.
            builder.setNegativeButton(android.R.string.cancel,
                    (d, w) -> presenter.environment.preferences.putString("pref_restrictions_request_denied", "true"));
        }
        builder.show();
    }

    @Override
    public void showDialog(String id, String title, String message) {
        // Both buttons report back by id with DialogSource.BUTTON; closing the dialog another way
        // sends no result from here.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> presenter.dialogs.result(id, DialogAction.CONFIRM, DialogSource.BUTTON))
                .setNegativeButton(android.R.string.cancel, (d, w) -> presenter.dialogs.result(id, DialogAction.CANCEL, DialogSource.BUTTON))
                .show();
        dialogs.put(id, dialog);
    }

    @Override
    public void dismissDialog(String id) {
        // An unknown or already removed id gives null and is ignored.
        AlertDialog dialog = dialogs.remove(id);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void close() {
        // finish() leads to onDestroy, which detaches and destroys the presenter.
        finish();
    }
}
