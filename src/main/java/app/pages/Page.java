package app.pages;

import android.app.AlertDialog;

import host.ScreenHost;

import ui.BaseController;
import ui.DialogController;

/**
 * A page opened over the main screen; result is what it gives back when it closes.
 */
public class Page extends BaseController {

    public final String name;

    public final Object[] args;

    public Object result;

    public Page(ScreenHost host, String name, Object... args) {
        super(host);
        this.name = name;
        this.args = args;
    }

    @Override
    public String title() {
        return name;
    }

    /** Its arguments are what the driver picks from, and the one tapped is its result. */
    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        return builder.setItems(DialogController.names(java.util.Arrays.asList(args)), (d, which) -> result = args[which]);
    }

    public void finish(Object result) {
        this.result = result;
        close();
    }
}
