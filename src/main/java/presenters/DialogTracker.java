package presenters;

import dialogs.DialogButton;

import java.util.HashSet;
import java.util.Set;

/**
 * The tags of the dialogs on screen: a dialog opens once until one of its buttons is pressed.
 */
public final class DialogTracker {

    public final Set<String> open = new HashSet<>();

    public boolean show(String tag) {
        return open.add(tag);
    }

    public void onButton(String tag, DialogButton button) {
        open.remove(tag);
    }
}
