package dialogs;

import java.util.List;

/**
 * A view that shows a presenter's dialogs and hands each button press to its onDialogButton.
 */
public interface DialogView {

    /**
     * theme is an AlertDialog theme (AlertDialog.THEME_TRADITIONAL and so on).
     */
    void showDialog(String tag, int theme, String title, CharSequence message, List<DialogButton> buttons,
            DialogExtras extras);
}
