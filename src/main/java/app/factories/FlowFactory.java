/*
 * Picks one of several top-up and ad screens by kind, each built on the ScreenFactory's host with
 * the shared FlowParams. Kinds 0 and 2 pass FlowParams straight through. Kinds 3 and 4 also set a
 * transition. Kind 1 instead pulls two phone numbers out of FlowParams. Any kind outside 0 to 4
 * gets a BalanceController.
 */
package app.factories;

import account.Contact;
import account.ContactEntry;

import ads.AdDetailsController;

import java.util.function.Supplier;

import model.PhoneNumber;

import params.FlowParams;

import prediction.NumberController;

import topup.BalanceController;
import topup.DetailsController;
import topup.EditController;
import topup.NoteController;

import transitions.Transition;

import ui.BaseController;

public final class FlowFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    /**
     * One FlowParams instance serves every kind; only kind 1 looks inside it.
     */
    public final FlowParams argument;

    public FlowFactory(ScreenFactory factory, FlowParams params, int kind) {
        this.kind = kind;
        this.context = factory;
        this.argument = params;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return new BalanceController(this.context.host, this.argument);
            }
            case 4: {
                NoteController note = new NoteController(this.context.host, this.argument);
                note.transition = Transition.TO_BOTTOM;
                return note;
            }
            case 3: {
                DetailsController details = new DetailsController(this.context.host, this.argument);
                details.transition = Transition.LEFT_TO_RIGHT;
                return details;
            }
            case 2: {
                // Kind 2 always passes true to EditController and keeps its default transition.
                return new EditController(this.context.host, this.argument, true);
            }
            case 1: {
                // Kind 1 needs the account's phone and, if something is selected, the phone of
                // that selection's contact. A selected value that is not a ContactEntry fails the
                // cast. An empty selection, or a ContactEntry with no contact, gives a null second
                // phone. For example, with no selection the result is NumberController(host,
                // accountPhone, null).
                FlowParams params = this.argument;
                PhoneNumber accountPhone = params.account().phone;
                Object selected = params.selection.value;
                Contact contact;
                if (selected == null) {
                    contact = null;
                } else {
                    contact = ((ContactEntry) selected).contact;
                }
                PhoneNumber contactPhone = contact != null ? contact.phone : null;
                BaseController controller = new NumberController(this.context.host, accountPhone, contactPhone);
                // The controller is typed as BaseController here only to set the shared transition
                // field before returning it.
                controller.transition = Transition.TO_BOTTOM;
                return controller;
            }
            case 0: {
                return new AdDetailsController(this.context.host, this.argument);
            }
        }
    }
}
