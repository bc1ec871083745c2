package app.topup;

import android.view.View;

import app.common.Holder;
import app.ui.ViewHolder;

/**
 * What the main screen's map shows over itself: the map state, kept pending while no view is set,
 * and the space that the system bars take.
 */
public final class MainOverlay {

    public ViewHolder view;

    public Object pendingState;

    public Object state;

    public int topInset;

    public MainOverlay(Holder component) {
    }

    public void setView(ViewHolder view) {
        this.view = view;
        if (view != null && pendingState != null) {
            show(pendingState);
        }
    }

    public void show(Object mapState) {
        if (view == null) {
            pendingState = mapState;
        } else {
            state = mapState;
            pendingState = null;
        }
    }

    public void release() {
        view = null;
        pendingState = null;
        state = null;
    }

    public View.OnApplyWindowInsetsListener getInsetsListener() {
        return (v, insets) -> {
            topInset = insets.getSystemWindowInsetTop();
            return insets;
        };
    }
}
