/*
 * A mutable holder of one view value and its visibility, which starts as visible.
 */
package app.mainscreen;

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
