/*
 * A reusable Rx Action whose run() does the one job picked by the kind given at construction.
 */
package app.interactors;

import app.base.BasePresenter;
import app.commands.ViewCommand;
import app.models.SideMenuModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Kind 22: a save has ended: the progress goes and the documents show again.
 */
public final class PresenterActions implements Action {

    public final BasePresenter presenter;
    public final int kind;

    public PresenterActions(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                presenter.put(ViewCommand.SHOW_PROGRESS, false);
                // Casts presenter.model to SideMenuModel, so kind 22 needs a presenter built on
                // that model.
                presenter.showDocuments(((SideMenuModel) presenter.model).state.documents());
                break;
            default:
                // An unknown kind fails only when run, not when constructed.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
