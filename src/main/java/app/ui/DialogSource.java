/*
 * Where a dialog's result came from: a button or a dismissal.
 */
package app.ui;

public enum DialogSource {
    BUTTON,
    DISMISS,
}
