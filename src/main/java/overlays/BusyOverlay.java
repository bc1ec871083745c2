package overlays;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import controls.ValueControl;

import java.util.function.Function;

import widgetmodels.ScreenModel;

/**
 * A text over the screen that shows while the screen is busy; hidden while its value is null.
 */
public final class BusyOverlay extends ValueControl {

    public BusyOverlay(ScreenModel model, Function<Activity, View> accessor) {
        super(model, accessor);
    }

    public void show(OverlayContent content) {
        setValue(content.text);
    }

    public void hide() {
        setValue(null);
    }

    @Override
    protected void show(View view) {
        ((TextView) view).setText((CharSequence) value);
        view.setVisibility(value != null ? View.VISIBLE : View.GONE);
    }
}
