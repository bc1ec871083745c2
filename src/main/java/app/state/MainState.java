/*
 * Screen state built from view-model args with fresh MainBindings, plus an int kind fixed at
 * construction.
 */
package app.state;

import app.mainscreen.MainBindings;
import app.mvp.ViewModelArgs;
import app.mvp.ViewModelState;

public final class MainState extends ViewModelState {

    public final int kind;

    public MainState(ViewModelArgs args, int kind) {
        super(args, new MainBindings());
        this.kind = kind;
    }
}
