package ui;

import android.app.AlertDialog;

import host.ScreenHost;

import java.util.List;

/**
 * A picker: shows its items in a dialog; the item that the driver taps is the result, and
 * dismissing it closes the screen without one.
 */
public final class DialogController extends BaseController {

    public final List items;

    public Object result;

    public DialogController(ScreenHost host, List items) {
        super(host);
        this.items = items;
    }

    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        return builder.setItems(names(items), (d, which) -> result = items.get(which));
    }

    /** The items as a dialog lists them. */
    public static CharSequence[] names(List items) {
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        return names;
    }
}
