/*
 * Records shown dialogs by id in the order first shown, and tells the view only while one is
 * attached.
 */
package app.ui;

import app.dialoglisteners.DialogListeners;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialogs that a presenter shows, by id, and who hears their results.
 */
public final class Dialogs {

    public ViewHolder view;

    public final Map<String, String[]> shown = new LinkedHashMap<>();

    public final List<DialogListeners> listeners = new ArrayList<>();

    public void show(String id, String title, String message) {
        // Showing an id again replaces its title and message but keeps its first position.
        shown.put(id, new String[] {title, message});
        if (view != null) {
            view.showDialog(id, title, message);
        }
    }

    public void dismiss(String id) {
        // The view hears of a dismissal only if the id was recorded.
        if (shown.remove(id) != null && view != null) {
            view.dismissDialog(id);
        }
    }

    public void addListener(DialogListeners listener) {
        listeners.add(listener);
    }

    public void result(String id, DialogAction action, DialogSource source) {
        // Removes the id without telling the view, then notifies every listener in the order
        // added, even for an unknown id.
        shown.remove(id);
        for (DialogListeners listener : listeners) {
            listener.onResult(id, action, source);
        }
    }
}
