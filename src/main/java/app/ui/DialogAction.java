/*
 * The two outcomes a dialog can report: confirm or cancel.
 */
package app.ui;

public enum DialogAction {
    CONFIRM,
    CANCEL,
}
