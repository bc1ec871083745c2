/*
 * Turns each received value into a view command on a SideMenuPresenter; the value itself is not
 * read, and kind picks the command.
 */
package app.topup;

import app.commands.ViewCommand;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 0: a save has started: the progress shows.
 */
public final class SideMenuConsumer implements Consumer {

    public final SideMenuPresenter presenter;
    public final int kind;

    public SideMenuConsumer(SideMenuPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                presenter.put(ViewCommand.SHOW_PROGRESS, true);
                break;
            // Any kind other than 0 throws only when a value arrives, not at construction.
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
