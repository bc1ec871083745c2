package app.mainscreen;

/** One value that the screen shows, and whether it shows. */
public final class Binding {

    public Object value;

    public boolean visible = true;

    public void setValue(Object value) {
        this.value = value;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
