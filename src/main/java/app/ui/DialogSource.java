package app.ui;

/** What closed a dialog. */
public enum DialogSource {
    BUTTON,
    DISMISS,
}
