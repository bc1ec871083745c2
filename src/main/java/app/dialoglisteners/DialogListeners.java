/*
 * Forwards a dialog's result to the presenter that owns the dialog.
 */
package app.dialoglisteners;

import app.topup.BaseDriverPresenter;
import app.ui.DialogAction;
import app.ui.DialogSource;

public final class DialogListeners {

    public final Object owner;

    public final int kind;

    public DialogListeners(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Whatever the kind, owner is cast to BaseDriverPresenter, so any other owner throws
     * ClassCastException on the first result.
     */
    public void onResult(String id, DialogAction action, DialogSource source) {
        ((BaseDriverPresenter) owner).onDialogResult(id, action, source);
    }
}
