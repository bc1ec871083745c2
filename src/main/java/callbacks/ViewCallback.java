package callbacks;

import java.util.function.Consumer;

import location.LocationServicesView;

/**
 * Runs on the presenter's current view; kind 13 opens the location settings.
 */
public final class ViewCallback implements Consumer<Object> {

    public ViewCallback(int kind) {
    }

    @Override
    public void accept(Object view) {
        ((LocationServicesView) view).openLocationSettings();
    }
}
