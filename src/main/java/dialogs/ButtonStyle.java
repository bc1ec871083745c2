/*
 * Visual styles a DialogButton can be given; PRIMARY is the only one.
 */
package dialogs;

public enum ButtonStyle {
    PRIMARY,
}
