/*
 * Feeds values from MainMenuPresenter's subscriptions back into the presenter by kind: the
 * combined menu-state stream, the pending-events stream and the result-events stream. Any other
 * kind throws IllegalArgumentException on its first value.
 */
package app.topup;

import app.signals.Signal;

import io.reactivex.rxjava3.functions.Consumer;

import mvp.ScreenAction;

/**
 * Kind 0 takes the menu's new state and shows it; kind 1 handles a pending event; kind 2, a page's
 * result, reloads the menu.
 */
public final class MainMenuConsumer implements Consumer {

    public final MainMenuPresenter presenter;
    public final int kind;

    public MainMenuConsumer(MainMenuPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                MainMenuState state = (MainMenuState) o;
                // The methods and hint flag are copied into the fields that handle reads before
                // the reducer publishes the state, so an event handled afterwards sees them.
                presenter.menuState = state;
                presenter.topUpMethods = state.methods;
                presenter.sideMenuHintEnabled = state.hintEnabled;
                presenter.reducer.reduce(state);
                break;
            case 1:
                presenter.handle((ScreenAction) o);
                break;
            case 2:
                // A new item on refreshTrigger makes the combined stream emit again and rebuild
                // the menu state.
                presenter.refreshTrigger.onNext(Signal.INSTANCE);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
