/*
 * Final event type forwarding any enum constant and an untyped payload to ActionEvent.
 */
package app.ui.events;

import base.ActionEvent;

public final class VehicleEditEvent extends ActionEvent {
    public VehicleEditEvent(Enum action, Object data) {
        super(action, data);
    }
}
