package app.ui;

/**
 * The view that a presenter drives: view states and events by key, and its dialogs.
 */
public interface ViewHolder {

    void render(Enum key, Object value);

    void showDialog(String id, String title, String message);

    void dismissDialog(String id);

    void close();
}
