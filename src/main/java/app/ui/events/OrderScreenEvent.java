/*
 * Final ActionEvent subclass; the raw Enum parameter accepts a constant of any enum.
 */
package app.ui.events;

import base.ActionEvent;

public final class OrderScreenEvent extends ActionEvent {
    public OrderScreenEvent(Enum action, Object data) {
        super(action, data);
    }
}
