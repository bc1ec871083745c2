package callbacks;

import java.util.function.Consumer;

import location.LocationServicesView;

/**
 * Runs on the presenter's current view; kind 13 opens the location settings.
 */
public final class ViewCallback implements Consumer<Object> {

    public final int kind;

    public ViewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        switch (this.kind) {
            case 13:
                ((LocationServicesView) view).openLocationSettings();
                break;
        }
    }
}
