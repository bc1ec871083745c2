/*
 * Holds the main screen texts handed to a view model state.
 */
package app.mvp;

import app.mainscreen.MainTexts;

public final class ViewModelArgs {

    public final MainTexts strings;

    public ViewModelArgs(MainTexts strings) {
        this.strings = strings;
    }
}
