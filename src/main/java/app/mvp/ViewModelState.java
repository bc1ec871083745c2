/*
 * Keeps a view model's args and bindings; getStrings reads the texts through the args.
 */
package app.mvp;

import app.mainscreen.MainTexts;

public class ViewModelState {

    public final ViewModelArgs args;

    public final Object bindings;

    public ViewModelState(ViewModelArgs args, Object bindings) {
        this.args = args;
        this.bindings = bindings;
    }

    public MainTexts getStrings() {
        return args.strings;
    }
}
