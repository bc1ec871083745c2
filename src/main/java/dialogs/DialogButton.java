/*
 * Holds a dialog button's text; the constructor stores only the text.
 */
package dialogs;

public final class DialogButton {

    public final String text;

    public DialogButton(String text, ButtonStyle style) {
        this.text = text;
    }
}
