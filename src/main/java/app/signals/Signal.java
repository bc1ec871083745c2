/*
 * Single-value token that MainMenuPresenter and MainMenuConsumer push into refreshTrigger to
 * rebuild the menu state.
 */
package app.signals;

public enum Signal {
    INSTANCE,
}
