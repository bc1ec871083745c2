/*
 * Builds a ContactController for the GET_IN_TOUCH reason, using the stored ContactDetails and the
 * ScreenFactory's host, and sets it to a LEFT_TO_RIGHT transition. The default branch and kind 0
 * run identical code, so kind never changes the result.
 */
package app.factories;

import java.util.function.Supplier;

import model.ContactDetails;

import transitions.Transition;

import ui.ContactController;
import ui.ContactReason;

public final class ConsentFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final ContactDetails argument;

    public ConsentFactory(ScreenFactory factory, ContactDetails details, int kind) {
        this.kind = kind;
        this.context = factory;
        this.argument = details;
    }


    @Override
    public final Object get() {
        // Default can sit before case 0 without changing anything, since Java only uses it for
        // values that match no case.
        switch (this.kind) {
            default: {
                ContactController contact = new ContactController(this.context.host, ContactReason.GET_IN_TOUCH, this.argument);
                // The transition is set on the new controller before it is returned, so the caller
                // gets it already configured.
                contact.transition = Transition.LEFT_TO_RIGHT;
                return contact;
            }
            case 0: 
        }
        ContactController contact = new ContactController(this.context.host, ContactReason.GET_IN_TOUCH, this.argument);
        contact.transition = Transition.LEFT_TO_RIGHT;
        return contact;
    }
}
