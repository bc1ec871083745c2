/*
 * An action event carrying a location-screen command and its payload.
 */
package actions;

import base.ActionEvent;

public final class LocationCommandEvent extends ActionEvent {

    public LocationCommandEvent(LocationCommand command, Object payload) {
        super(command, payload);
    }
}
