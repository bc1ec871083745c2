/*
 * Creates the location dialog presenter over this screen's ScreenContext, attaches itself as the
 * presenter's view, and splits the presenter's action stream in two. Permission events go back
 * into the presenter, and every other action goes out on screen.results. The activity also opens
 * the system location settings and shows the presenter's dialogs as alert dialogs whose button
 * reports back to the presenter. onDestroy undoes this setup in reverse order.
 */
package com.lanviren.taxi.driver.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.location.dialog.LocationDialogPresenter;
import app.ui.events.LocationPermissionEvent;

import com.lanviren.taxi.driver.R;

import dialogs.DialogButton;
import dialogs.DialogExtras;
import dialogs.DialogView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import location.LocationServicesView;

import mvp.ScreenAction;
import mvp.ScreenContext;

/**
 * The location services screen. Its owner sends it LocationPermissionEvents through screen.events;
 * they come back on the presenter's action stream and go to its handleAction. The user's commands
 * on that stream go to screen.results.
 */
public class DriverTurnOnLocationServicesActivity extends Activity implements LocationServicesView, DialogView {

    public final ScreenContext screen = new ScreenContext(this);

    public LocationDialogPresenter presenter;

    private Disposable actions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_on_location_services);
        presenter = new LocationDialogPresenter(screen, 0);
        // Attached before subscribing, so handleAction always runs with this activity as its view.
        presenter.attach(this);
        actions = presenter.actions().subscribe(action -> {
            if (action instanceof LocationPermissionEvent) {
                presenter.handleAction((ScreenAction) action);
            } else {
                screen.results.onNext((ScreenAction) action);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposed before detaching, so no action reaches a presenter without a view.
        actions.dispose();
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void openLocationSettings() {
        // startActivity throws ActivityNotFoundException if no app handles the settings intent.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * The dialogs have one primary button each.
     */
    @Override
    public void showDialog(String tag, int theme, String title, CharSequence message, List<DialogButton> buttons,
            DialogExtras extras) {
        // Only the first button is shown; an empty list throws IndexOutOfBoundsException.
        DialogButton button = buttons.get(0);
        // Not cancelable, so back or an outside touch cannot close it; the button is the only way
        // out, and it always reports to the presenter.
        new AlertDialog.Builder(this, theme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button.text, (dialog, which) -> presenter.onDialogButton(tag, button, extras))
                .show();
    }
}
