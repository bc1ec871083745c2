package app.factories;

import account.Contact;
import account.ContactEntry;

import ads.AdDetailsController;

import host.ScreenHost;

import java.util.function.Supplier;

import model.PhoneNumber;

import navigation.HostProvider;

import params.FlowParams;

import prediction.NumberController;

import topup.BalanceController;
import topup.DetailsController;
import topup.EditController;
import topup.NoteController;

import transitions.Transition;

import ui.BaseController;

/**
 * Builds a flow screen from the stored FlowParams. Kinds 0 to 4 have their own branch, and any
 * other kind builds a BalanceController.
 */
public final class FlowFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;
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
                ScreenHost host = this.context.host;
                FlowParams params = this.argument;
                return new BalanceController(host, params);
            }
            case 4: {
                ScreenHost host = this.context.host;
                FlowParams params = this.argument;
                NoteController note = new NoteController(host, params);
                // The note screen comes up from the bottom, while the edit, ad details and balance
                // screens keep their default transition.
                note.transition = Transition.TO_BOTTOM;
                return note;
            }
            case 3: {
                ScreenHost host = this.context.host;
                FlowParams params = this.argument;
                DetailsController details = new DetailsController(host, params);
                details.transition = Transition.LEFT_TO_RIGHT;
                return details;
            }
            case 2: {
                ScreenHost host = this.context.host;
                FlowParams params = this.argument;
                return new EditController(host, params, true);
            }
            case 1: {
                HostProvider provider = this.context;
                FlowParams params = this.argument;
                // Kind 1 reads the account phone first. A selection value, when present, must be a
                // ContactEntry or the cast throws.
                PhoneNumber accountPhone = params.account().phone;
                Object selected = params.selection.value;
                Contact contact;
                // No selection, or an entry without a contact, gives NumberController a null
                // contact phone.
                if (selected == null) {
                    contact = null;
                } else {
                    contact = ((ContactEntry) selected).contact;
                }
                PhoneNumber contactPhone = contact != null ? contact.phone : null;
                ScreenHost host = provider.host;
                BaseController controller = new NumberController(host, accountPhone, contactPhone);
                controller.transition = Transition.TO_BOTTOM;
                return controller;
            }
            case 0: {
                ScreenHost host = this.context.host;
                FlowParams params = this.argument;
                return new AdDetailsController(host, params);
            }
        }
    }
}
