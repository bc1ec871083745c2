/*
 * Drives the location services screen of DriverTurnOnLocationServicesActivity with
 * LocationPermissionEvents pushed into its screen, and checks the texts, buttons, dialogs and
 * started intents that follow. Clicks are read back as the LocationCommand types on the results
 * stream, which start subscribes before a test begins. The dialog helper presses the positive
 * button and then idles the main looper, so work posted by the click runs before the assertions.
 */
package app.location.dialog;

import static app.ui.events.LocationPermissionAction.*;
import static location.LocationRequirement.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actions.LocationCommand;
import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import app.ui.events.*;
import base.ActionEvent;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.*;
import mvp.ScreenAction;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import viewmodels.LocationServicesViewModel;

/** Kind 0: the location services screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationServicesScreenTest {
    private DriverTurnOnLocationServicesActivity activity;
    private TestObserver<ScreenAction> results;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class).setup().get();
        results = activity.screen.results.test();
    }

    private void push(LocationPermissionAction type, Object payload) {
        activity.screen.events.onNext(new LocationPermissionEvent(type, payload));
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }
    /**
     * Compares resolved strings, so both arguments are resource ids: first a string, then a view.
     */
    private void assertText(int string, int view) {
        assertEquals(activity.getString(string), view(view).getText().toString());
    }

    /**
     * Pushes one requirement set and checks the title and description it leads to.
     */
    private void assertTexts(Set<?> requirements, int title, int description) {
        push(SET_FEATURES_TO_RESOLVE, requirements);
        assertText(title, R.id.title);
        assertText(description, R.id.description);
    }

    private void assertCommands(LocationCommand... commands) {
        assertEquals(List.of(commands), results.values().stream().map(a -> ((ActionEvent) a).type).toList());
    }

    private AlertDialog pressDialog(int title, String message) {
        // Takes the latest dialog, so it must be called right after the event that shows it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void featuresToResolveSetTitleAndDescription() {
        // Worked cases: permission plus service gives the permission title with the service
        // description; GPS alone gives the GPS title with the fallback description; an empty set
        // gives both fallbacks.
        int fallback = R.string.location_description_fallback, permission = R.string.location_title_permission_required;
        int service = R.string.location_description_service_required;
        assertTexts(EnumSet.of(LOCATION_PERMISSION, LOCATION_SERVICE), permission, service);
        assertTexts(EnumSet.of(LOCATION_BY_GPS), R.string.location_title_gps_only, fallback);
        assertTexts(EnumSet.of(LOCATION_BY_GPS, LOCATION_SERVICE), R.string.location_title_service_required, service);
        assertTexts(EnumSet.of(LOCATION_PERMISSION), permission, R.string.location_description_permission_required);
        assertTexts(Set.of(), R.string.location_title_fallback, fallback);
        // After detach, a pushed requirement set leaves the view model's title and description
        // values null.
        activity.presenter.detach();
        push(SET_FEATURES_TO_RESOLVE, EnumSet.of(LOCATION_SERVICE));
        LocationServicesViewModel model = (LocationServicesViewModel) activity.presenter.model;
        assertNull(model.titleText.value);
        assertNull(model.descriptionText.value);
    }

    @Test
    public void primaryActionLabelsTheButton() {
        push(UPDATE_PRIMARY_ACTION, null);
        assertText(R.string.location_primary_action, R.id.primary_button);
    }

    @Test
    public void secondaryActionEnablesTheExitButton() {
        push(SHOW_SECONDARY_ACTION, false);
        assertFalse(view(R.id.exit_button).isEnabled());
        push(SHOW_SECONDARY_ACTION, true);
        assertTrue(view(R.id.exit_button).isEnabled());
    }

    @Test
    public void policyDialogShowsTheTextAndConfirms() {
        // The policy arrives as markup, and the dialog message must show its text with the tags
        // removed.
        push(SHOW_LOCATION_POLICY, "We keep <b>your</b> location for 30 days.");
        pressDialog(R.string.location_policy_title, "We keep your location for 30 days.");
        assertCommands(LocationCommand.CONFIRM_LOCATION_POLICY);
    }

    @Test
    public void permissionInfoDialogHasOnePrimaryButtonAndConfirms() {
        push(SHOW_LOCATION_PERMISSION_INFO, null);
        AlertDialog dialog = pressDialog(R.string.location_info_title,
                activity.getString(R.string.location_info_message) + "\n\n" + activity.getString(R.string.location_info_hint));
        assertEquals(activity.getString(R.string.location_info_confirm), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Only the positive button is shown; the negative one is not.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        assertCommands(LocationCommand.CONFIRM_LOCATION_INFO);
    }

    @Test
    public void turnOnLocationServiceOpensTheSettings() {
        push(TURN_ON_LOCATION_SERVICE, null);
        // No dialog appears here: the event starts the system location source settings activity
        // directly.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void primaryAndExitButtonsSendTheirCommands() {
        // The buttons are pressed with no event pushed first, and the commands must arrive in
        // click order.
        view(R.id.primary_button).performClick();
        view(R.id.exit_button).performClick();
        assertCommands(LocationCommand.PRIMARY_ACTION, LocationCommand.EXIT);
    }
}
